/*
 * Binds each item as text in one title view, casting the item to a nullable String, and sizes that
 * view's width from the screen width.
 */
package com.peldavio.mall.detail.adapter

import androidx.appcompat.widget.ColumnWidthHelper

import com.peldavio.common.view.BaseBindingAdapter
import com.peldavio.common.view.BaseBindingAdapter.BindingViewHolder
import com.peldavio.mall.R
import ui.binding.TextDataBinding as ItemItemGoodsSizeLongLayoutBinding
import app.display.DensityUtil

class GoodsSizeAdapter : BaseBindingAdapter<Any?>() {

    override fun bindItem(holder: BindingViewHolder?, item: Any?, position: Int) {
        val text = item as String?
        val binding = holder?.binding as ItemItemGoodsSizeLongLayoutBinding
        // Only the first row is switched to the text_medium appearance.
        if (position == 0) {
            binding.titleView.setTextAppearance(
                holder!!.itemView.context,
                R.style.text_medium
            )
        }
        // The width comes from ColumnWidthHelper.columnWidth with 60.0f, the display width in
        // pixels and 6, and is written into the existing params object.
        val layoutParams = binding.titleView.layoutParams
        layoutParams.width =
            ColumnWidthHelper.columnWidth(60.0f, DensityUtil.displayMetrics.widthPixels, 6)
        binding.titleView.text = text
    }

    override fun getLayoutId() = R.layout.item_item_goods_size_long_layout
}
