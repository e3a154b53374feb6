/*
 * Inflates the goods item layout into this LinearLayout and sizes it for a two-column grid. The
 * image gets the computed column width and a height of 1.5 times that width. The root and the
 * sold-out label get the same width as the image.
 */
package com.peldavio.view.goods

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.ColumnWidthHelper
import androidx.constraintlayout.widget.ConstraintLayout
import app.goods.GoodsItemBinding
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ScreenUtils

/**
 * @des：商品通用的item
 */
class CommonGoodsItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(
    context, attrs, defStyle
) {

    lateinit var binding: GoodsItemBinding

    init {
        binding = GoodsItemBinding.inflate(LayoutInflater.from(context), this, true)

        val constraintLayout = binding.root
        // Item width comes from this value minus 20dp and 20dp of padding, passed to ColumnWidthHelper.columnWidth with
        // 15.0f and 2.
        val screenWidth = ScreenUtils.getScreenWidth()
        val params = binding.imageView.layoutParams as ConstraintLayout.LayoutParams
        val videoParams = binding.imageView.layoutParams as ConstraintLayout.LayoutParams
        val itemWidth = ColumnWidthHelper.columnWidth(15.0f, screenWidth - SizeUtils.dp2px(20f) - SizeUtils.dp2px(20f), 2)

        params.width = itemWidth
        // For example, an item width of 300 px gives an image height of 450 px; toInt() drops any
        // fraction.
        params.height = (itemWidth * 1.5).toInt()

        videoParams.width = params.width
        videoParams.height = params.height

        val rootParams = constraintLayout.layoutParams
        rootParams.width = params.width
        // Assigning layoutParams back makes the view request a new layout, so the changed width
        // takes effect.
        constraintLayout.layoutParams = rootParams

        val sellLayoutParams = binding.sellOutLabel.layoutParams as ConstraintLayout.LayoutParams
        sellLayoutParams.width = params.width
        binding.sellOutLabel.layoutParams = sellLayoutParams
    }
}
