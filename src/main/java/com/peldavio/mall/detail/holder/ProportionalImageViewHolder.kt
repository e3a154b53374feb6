package com.peldavio.mall.detail.holder

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import ui.binding.RealModelChildBinding

class ProportionalImageViewHolder(
    val binding: RealModelChildBinding
) : RecyclerView.ViewHolder(binding.root) {

    init {
        val width = ScreenUtils.getScreenWidth()
        (binding.ivImg.layoutParams as ConstraintLayout.LayoutParams).let {
            // The width is 42% of ScreenUtils.getScreenWidth() and the height is width / 0.67. With 1080, that gives
            // 453 wide and 676 tall.
            it.width = (width * 0.42).toInt()
            it.height = (it.width / 0.67).toInt()
            binding.ivImg.layoutParams = it
            // The root is set to the image width so the item is no wider than its image.
            binding.root.layoutParams.width = it.width
        }
    }
}
