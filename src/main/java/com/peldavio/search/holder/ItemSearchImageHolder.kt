/*
 * Sizes an image card when the holder is created, so it fits one of two columns and the image is
 * 1.5 times as tall as it is wide.
 */
package com.peldavio.search.holder

import androidx.appcompat.widget.ColumnWidthHelper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.points.PointDialogSizeItemBinding
import app.util.dp
import com.blankj.utilcode.util.ScreenUtils

class ItemSearchImageHolder(val binding: PointDialogSizeItemBinding, val foldable: Boolean) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val VIEW_TYPE = 0
    }

    init {
        binding.root.run {
            val screenWidth = ScreenUtils.getScreenWidth()
            // Column width comes from the screen width minus 20dp on each side, split into 2
            // columns with a spacing argument of 15.
            val width = ColumnWidthHelper.columnWidth(15f, screenWidth - 20f.dp - 20f.dp, 2)
            binding.sizeFlagIcon.run {
                val params = layoutParams as ConstraintLayout.LayoutParams
                params.width = width
                // The height is 1.5 times the width: a 200px column gives a 300px image.
                params.height = (width * 1.5).toInt()
                layoutParams = params
            }
            // The root gets the same width, so the card matches the image width.
            val rootParams = layoutParams
            rootParams.width = width
            layoutParams = rootParams
        }
    }
}
