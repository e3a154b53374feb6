/*
 * Builds a nested two-column vertical grid once, in init. It exposes the grid's adapter and a
 * LikeRecyclerBundle that pairs that RecyclerView with the same adapter. The grid has nested
 * scrolling off, its own view pool and a 20-item view cache.
 */
package com.peldavio.mall.detail.holder

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.mall.detail.adapter.GoodsDetailLikeItemAdapter
import util.toPx
import mall.detail.exposure.LikeRecyclerBundle
import app.grid.GridDecoration
import app.binding.OrderListLikeBinding

class GoodsDetailLikeHolder(context: Context, val binding: OrderListLikeBinding) :
    RecyclerView.ViewHolder(binding.rootLayout) {
    /**
     * Both fields are nullable in type, but init assigns them before the constructor returns and
     * nothing here sets them to null.
     */
    val recyclerBundle: LikeRecyclerBundle?
    val adapter: GoodsDetailLikeItemAdapter?

    init {
        val layoutManager = GridLayoutManager(context, 2).also {
            it.orientation = RecyclerView.VERTICAL
        }
        (binding.recyclerView as RecyclerView).apply {
            this.layoutManager = layoutManager
            this.setHasFixedSize(true)
            this.isNestedScrollingEnabled = false
            this.setRecycledViewPool(RecyclerView.RecycledViewPool())
            this.setItemViewCacheSize(20)
            // The count check means GridDecoration is added only when no decoration is attached,
            // so its 20 and 15 spacing is not applied twice.
            if (this.itemDecorationCount == 0) {
                this.addItemDecoration(
                    GridDecoration(
                        2, 20F.toPx(), 15F.toPx()
                    )
                )
            }
        }

        //适配器
        adapter = GoodsDetailLikeItemAdapter(context).also {
            (binding.recyclerView as RecyclerView).adapter = it
        }

        recyclerBundle = LikeRecyclerBundle().apply {
            recyclerView = binding.recyclerView as RecyclerView
            this.adapter = this@GoodsDetailLikeHolder.adapter
        }

        layoutPosition
    }

}
