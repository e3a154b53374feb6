/*
 * Sizes each image-text list item once, when the holder is created. The width is what minusDp
 * returns for 40 dp and the screen width, the height is 1.5 times that width, and the title is
 * capped at 60 dp less than the width.
 */
package com.peldavio.designer.holder

import android.content.Context
import androidx.appcompat.widget.DpSizeHelper
import androidx.recyclerview.widget.RecyclerView
import app.binding4.ImageTextItemBinding
import com.blankj.utilcode.util.ScreenUtils
import app.display.DensityUtil
class ImageItemViewHolder(val context: Context, val binding: ImageTextItemBinding) :
    RecyclerView.ViewHolder(binding.rootLayout) {

    init {
        val deviceWidth = ScreenUtils.getScreenWidth()
        val width: Int = DpSizeHelper.minusDp(40f, deviceWidth)
        val params = binding.rootLayout.layoutParams
        params.width = width
        // For example, a width of 1000 px gives a height of 1500 px, and toInt drops any fraction.
        params.height = (width * 1.5).toInt()
        binding.rootLayout.layoutParams = params

        val maxWidth: Int = width - DensityUtil.dp2px(60f)
        binding.titleTextView.maxWidth = maxWidth
    }
}
