/*
 * Hosts a nested two-column vertical grid of liked items inside a row of an outer list. It reports
 * exposure of those items when the outer list passes in its position. The constructor builds the
 * grid, adapter and exposure tracker once. notifyPosition then hands the outer layout manager, the
 * outer position and itemPosition to the tracker.
 */
package com.peldavio.featured.holder

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.MultiLayoutBinding
import com.peldavio.featured.adapter.TigerFeaturedLikeItemAdapter
import app.util.dpToPx
import featured.exposure.FeaturedTigerLikeExposureTracker
import app.grid.GridDecoration

class FeaturedLikeGridBinderHolder(
    context: Context,
    binding: MultiLayoutBinding,
) : RecyclerView.ViewHolder(binding.container), LayoutPositionListener {

    val likeAdapter: TigerFeaturedLikeItemAdapter
    val scrollHelper: FeaturedTigerLikeExposureTracker?
    var itemPosition = 0

    init {
        val recyclerView = binding.contentView as RecyclerView
        recyclerView.apply {
            // GridLayoutManager extends LinearLayoutManager, so it can be held under the parent
            // type. Span count 2 gives two columns.
            val layoutManager: LinearLayoutManager = GridLayoutManager(context, 2)
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            setHasFixedSize(true)
            // Nested scrolling is turned off so that the outer list, not this grid, handles the
            // scroll gestures.
            isNestedScrollingEnabled = false
            setLayoutManager(layoutManager)
            setRecycledViewPool(RecyclerView.RecycledViewPool())
            setItemViewCacheSize(20)
        }
        likeAdapter = TigerFeaturedLikeItemAdapter(context)
        recyclerView.apply {
            // Adding the decoration only when none exists keeps spacing from doubling if this
            // setup runs twice on the same view.
            if (itemDecorationCount == 0) {
                addItemDecoration(GridDecoration(2, 30f.dpToPx(), 15f.dpToPx()))
            }
            setAdapter(likeAdapter)
        }
        likeAdapter.notifyDataSetChanged()
        scrollHelper = FeaturedTigerLikeExposureTracker().apply {
            this.recyclerView = recyclerView
            adapter = likeAdapter
        }
        layoutPosition
    }
    public override fun notifyPosition(position: Int, parentLayoutManager: LinearLayoutManager) {
        // itemPosition starts at 0 and is changed only by callers, so it must be set before this
        // callback for exposure to match the row.
        scrollHelper?.trackNestedExposure(parentLayoutManager, position, this.itemPosition)
    }

}
