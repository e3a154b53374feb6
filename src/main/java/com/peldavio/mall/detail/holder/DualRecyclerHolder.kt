/*
 * Sets up the two lists of a layout binding once, at construction: the first as a vertical list
 * with a size-props adapter, the second as a horizontal list with a try-on report adapter. Both
 * adapters are kept in fields, and although the types are nullable, the init block always assigns
 * them.
 */
package com.peldavio.mall.detail.holder

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.grid.TopSpacingDecoration
import com.peldavio.mall.detail.adapter.GoodsSpuPropsAdapter
import com.peldavio.mall.detail.adapter.TryOnReportAdapter
import ui.binding.LayoutHolder

class DualRecyclerHolder(context: Context, val binding: LayoutHolder): RecyclerView.ViewHolder(binding.root) {

    val sizeAdapter: GoodsSpuPropsAdapter?
    val fabricAdapter: TryOnReportAdapter?

    init {
        sizeAdapter = (binding.firstView as RecyclerView).run {
            itemAnimator = null
            layoutManager = LinearLayoutManager(this.context)
            // The top spacing is added only when the list has no decoration yet, so decorations
            // are not stacked if one is already attached.
            if (itemDecorationCount == 0) {
                val spacing = TopSpacingDecoration(10)
                addItemDecoration(spacing)
            }
            isNestedScrollingEnabled = false
            val propsAdapter = GoodsSpuPropsAdapter()
            adapter = propsAdapter
            propsAdapter
        }

        fabricAdapter = (binding.secondView as RecyclerView).run {
            itemAnimator = null
            // Here context is the holder's constructor parameter, while the first list used the
            // view's own this.context.
            val manager = LinearLayoutManager(context)
            manager.orientation = LinearLayoutManager.HORIZONTAL
            setHasFixedSize(true)
            layoutManager = manager
            val reportAdapter = TryOnReportAdapter(context, 1)
            adapter = reportAdapter
            reportAdapter
        }
    }
}
