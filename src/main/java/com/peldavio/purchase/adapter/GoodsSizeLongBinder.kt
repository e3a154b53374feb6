/*
 * Binds one row of the long size table. The row model is a list of strings, shown in a nested
 * vertical RecyclerView whose cells are filled by a fresh SizeLongTextBinder.
 */
package com.peldavio.purchase.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import app.purchase.binding.RecyclerBinding
import com.peldavio.common.view.BaseBindingAdapter
import com.peldavio.common.view.BaseBindingAdapter.BindingViewHolder
import com.peldavio.purchase.R
import app.grid.TopSpacingDecoration

/**
 * 长横表格 item
 *
 */
class GoodsSizeLongBinder: BaseBindingAdapter<Any>() {

    override fun getLayoutId(): Int =
        R.layout.purchase_item_goods_size_long_layout

    override fun bind(itemView: BindingViewHolder?, model: Any?, position: Int) {
        val item = model as List<String>?
        val binding = itemView?.binding as RecyclerBinding
        binding.recyclerView.overScrollMode = android.view.View.OVER_SCROLL_NEVER
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)?.apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            // Bind runs again on recycled views, so the spacing decoration is added only when none
            // is present. Otherwise the spacing would stack with each bind.
            if (itemDecorationCount == 0) {
                addItemDecoration(TopSpacingDecoration(10))
            }
            isNestedScrollingEnabled = false
        }
        // Each bind gets a new inner adapter, so no rows share a data list.
        val sizeAdapter = SizeLongTextBinder()
        binding.recyclerView.adapter = sizeAdapter
        sizeAdapter.setData(item, false)
    }

}
