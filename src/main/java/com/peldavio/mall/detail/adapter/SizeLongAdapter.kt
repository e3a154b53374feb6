/*
 * Binds each row to a vertical nested list of strings drawn by a new GoodsSizeAdapter. Each bind
 * rebuilds the layout manager and the adapter, so only the spacing decoration carries over from a
 * recycled row's earlier data.
 */
package com.peldavio.mall.detail.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import com.peldavio.common.view.BaseBindingAdapter
import com.peldavio.mall.R
import ui.binding.AbstractRecyclerBinding as ItemGoodsSizeLongLayoutBinding
import app.grid.TopSpacingDecoration
import viewutil.ViewUtils

class SizeLongAdapter : BaseBindingAdapter<Any>() {
    override fun getLayoutId(): Int {
        return R.layout.item_goods_size_long_layout
    }

    override fun bind(holder: BaseBindingAdapter.BindingViewHolder?, bean: Any?, position: Int) {
        // bean is expected to be a List<String> or null; this unchecked cast does not check the
        // element types.
        val data = bean as List<String>?
        val binding = holder?.binding as ItemGoodsSizeLongLayoutBinding
        with(binding.recyclerView) {
            ViewUtils.setVisible(this, true)
            itemAnimator = null
            val manager = LinearLayoutManager(binding.recyclerView.context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            layoutManager = manager
            // The guard stops a recycled row from stacking another spacing decoration on every
            // bind.
            if (itemDecorationCount == 0) {
                addItemDecoration(TopSpacingDecoration(10))
            }
            isNestedScrollingEnabled = false
            val adapter: BaseBindingAdapter<Any?> = GoodsSizeAdapter()
            setAdapter(adapter)
            adapter.setData(data as List<Any?>?, false)
        }
    }
}
