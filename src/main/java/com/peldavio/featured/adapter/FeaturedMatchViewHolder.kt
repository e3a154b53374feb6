package com.peldavio.featured.adapter

import android.content.Context
import androidx.appcompat.widget.DpSizeHelper
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import app.util.dp
import app.binding5.FeaturedMatchBannerBinding

class FeaturedMatchViewHolder(val context: Context, val binding: FeaturedMatchBannerBinding): RecyclerView.ViewHolder(binding.root) {
    init {
        // The value from ScreenUtils.getScreenWidth() minus 53dp, divided by 32, times 10. For example, 1080 and 159px
        // give 921 / 32 * 10 = 287.8.
        val realWidth = (ScreenUtils.getScreenWidth() - 53f.dp) / 32 * 10
        // Dividing by 0.75 makes the height 4/3 of DpSizeHelper.minusDp's result, truncated to Int.
        val realHeight = (DpSizeHelper.minusDp(32f, realWidth) / 0.75f).toInt()
        binding.goodsImage.layoutParams.height = realHeight
    }
}
