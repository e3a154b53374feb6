/*
 * Sizes the banner image once, when the holder is built: an item width is derived from the screen
 * width, and the image height is set from it, so the height follows the screen width and not later
 * layout.
 */
package com.peldavio.featured.adapter

import android.content.Context
import androidx.appcompat.widget.DpSizeHelper
import androidx.recyclerview.widget.RecyclerView
import app.binding5.FeaturedMatchBannerBinding
import com.blankj.utilcode.util.ScreenUtils
import app.display.DensityUtil as SizeUtil

class ImageRatioViewHolder(
    val context: Context,
    val binding: FeaturedMatchBannerBinding
) : RecyclerView.ViewHolder(binding.rootView) {

    init {
        val itemContentW = (ScreenUtils.getScreenWidth() - SizeUtil.dp2px(53.0f)) / 32 * 10
        // Dividing by 0.75 makes the height 4/3 of the value from DpSizeHelper.minusDp, truncated to an Int.
        val itemH = (DpSizeHelper.minusDp(32.0f, itemContentW) / 0.75f).toInt()
        binding.goodsImage.layoutParams.height = itemH
    }
}
