/*
 * Hosts a two-column vertical grid of liked items inside the divider view of a two-text row. An
 * exposure tracker is bound to that grid and adapter. Position callbacks from the outer list are
 * forwarded to it.
 */
package com.peldavio.featured.holder

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.TwoTextBinding
import com.peldavio.featured.adapter.TigerFeaturedLikeItemAdapter
import app.util.dpToPx
import featured.exposure.FeaturedTigerLikeExposureTracker
import app.grid.GridDecoration

class FeaturedLikeGridHolder(
    context: Context,
    val binding: TwoTextBinding,
) : RecyclerView.ViewHolder(binding.rootLayout), LayoutPositionListener {
    val scrollHelper: FeaturedTigerLikeExposureTracker?
    val adapter: TigerFeaturedLikeItemAdapter?
    init {
        // The divider view must actually be a RecyclerView, or this cast throws during
        // construction.
        val recyclerView = binding.dividerView as RecyclerView
        recyclerView.apply {
            val layoutManager = GridLayoutManager(context, 2)
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            setLayoutManager(layoutManager)
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            setRecycledViewPool(RecyclerView.RecycledViewPool())
            setItemViewCacheSize(20)
            if (itemDecorationCount == 0) {
                // This decoration uses 20dp and 15dp spacing values with two columns, and is added
                // only once per view.
                addItemDecoration(GridDecoration(2, 20f.dpToPx(), 15f.dpToPx()))
            }
        }
        adapter = TigerFeaturedLikeItemAdapter(context)
        recyclerView.adapter = adapter
        scrollHelper = FeaturedTigerLikeExposureTracker().apply {
            this.recyclerView = recyclerView
            this.adapter = this@FeaturedLikeGridHolder.adapter
        }
        layoutPosition
    }
    override fun notifyPosition(position: Int, parentLayoutManager: LinearLayoutManager) {
        // The outer position is passed for both position arguments, so no separate item position
        // is tracked here.
        scrollHelper?.trackNestedExposure(parentLayoutManager, position, position)
    }
}
