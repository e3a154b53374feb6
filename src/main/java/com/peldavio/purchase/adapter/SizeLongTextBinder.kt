/*
 * Binds one text cell of the inner list in a long size table row. Every cell gets a width derived
 * from the screen width.
 */
package com.peldavio.purchase.adapter

import androidx.appcompat.widget.ColumnWidthHelper
import app.purchase.binding.TextViewBinding
import com.peldavio.common.view.BaseBindingAdapter
import com.peldavio.common.view.BaseBindingAdapter.BindingViewHolder
import com.peldavio.purchase.R
import app.display.DensityUtil

/**
 * 长横表格 内层嵌套子列表
 *
 */
class SizeLongTextBinder: BaseBindingAdapter<String>() {

    override fun getLayoutId(): Int =
        R.layout.purchase_item_item_goods_size_long_layout

    override fun bind(itemView: BindingViewHolder?, model: String?, position: Int) {
        val item = model
        val binding = itemView?.binding as TextViewBinding

        // Only the cell at position 0 gets the text_medium appearance. Other positions keep
        // whatever appearance their view already has.
        if (0 == position) {
            binding.textView.setTextAppearance(itemView!!.itemView.context, R.style.text_medium)
        }
        val lp = (binding.textView.layoutParams)
        lp.width = ColumnWidthHelper.columnWidth(60f, DensityUtil.displayMetrics.widthPixels, 6)
        binding.textView.text = item
    }

}
