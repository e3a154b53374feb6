/*
 * Sets up a nested two-column vertical grid of designer items inside a list row and attaches an
 * exposure helper to it. The adapter is created once here and shared by the grid and the helper,
 * so both work on the same items.
 */
package com.peldavio.mall.order.holder

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.OrderListLikeBinding
import app.grid.GridDecoration
import app.util.toInt
import com.peldavio.common.base.CommonActivity
import com.peldavio.mall.order.adapter.DesignerItemAdapter
import mall.order.exposure.ExposureHelper

class OrderGridHolder(context: CommonActivity<*>, val binding: OrderListLikeBinding) : RecyclerView.ViewHolder(binding.rootLayout) {
    val adapter: DesignerItemAdapter?
    val recyclerHelper: ExposureHelper<DesignerItemAdapter>?

    init {

        context.apply {
            val gridLayoutManager = GridLayoutManager(context, 2).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            ((binding.recyclerView as RecyclerView).apply {
                setLayoutManager(gridLayoutManager)
                setHasFixedSize(true)
                isNestedScrollingEnabled = false
                // Gives this inner grid its own recycled-view pool. Disabling nested scrolling
                // above leaves scrolling to the enclosing list.
                setRecycledViewPool(RecyclerView.RecycledViewPool())
                setItemViewCacheSize(20)
                // The guard stops the spacing decoration from being added twice to the same
                // RecyclerView.
                if (itemDecorationCount == 0) {
                    addItemDecoration(
                        GridDecoration(
                            2,
                            toInt(20.toFloat()),
                            toInt(15.toFloat())
                        )
                    )
                }

            }).adapter = DesignerItemAdapter(context).also { adapter = it }

        }
        // This reads the adapter assigned above, so it must stay after the grid setup.
        recyclerHelper = ExposureHelper<DesignerItemAdapter>().apply {
            recyclerView = binding.recyclerView as RecyclerView
            this.adapter = this@OrderGridHolder.adapter
        }
        layoutPosition
    }
}
