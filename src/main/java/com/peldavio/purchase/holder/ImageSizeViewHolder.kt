package com.peldavio.purchase.holder

import com.blankj.utilcode.util.ScreenUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import fabs.ui.AllMatchBuyBinding

class ImageSizeViewHolder(val binding: AllMatchBuyBinding): RecyclerView.ViewHolder(binding.root) {
    init {
        val screenWidth = ScreenUtils.getScreenWidth()
        val imageView = binding.ivImg
        // image width is 42% of the screen, height follows a 0.67 width-to-height ratio
        val layoutParams = imageView.layoutParams as ConstraintLayout.LayoutParams
        // For ScreenUtils.getScreenWidth() = 1080, width is 453 and height is 453 / 0.67 = 676.
        val width = (screenWidth * 0.42).toInt()
        layoutParams.width = width
        layoutParams.height = (width / 0.67).toInt()

        imageView.layoutParams = layoutParams

        val itemViewLayoutParams = binding.root.layoutParams
        // The item is made exactly as wide as the image.
        itemViewLayoutParams.width = width
    }
}
