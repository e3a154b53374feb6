/*
 * Builds the view holder for the new-arrivals detail block, which is a two-column grid inside the
 * row. A NewArrivalAdapter supplies the grid's items, and an ExposureTracker watches the grid. All
 * setup happens once in init, and the channel id goes both to the adapter and to fromType.
 */
package com.peldavio.featured.holder

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding5.NewArrivalDetailBinding
import app.grid.SpanSizeDecoration
import com.peldavio.featured.adapter.NewArrivalAdapter
import featured.exposure.ExposureTracker

/**
 * Featured new arrival detail holder
 */
class NewArrivalDetailHolder(context: Context, val binding: NewArrivalDetailBinding, channelId: Int, val spanCount: Int) :  RecyclerView.ViewHolder(binding.root) {

    val adapter: NewArrivalAdapter
    val exposureTracker: ExposureTracker?

    /** The page the row is shown on (its channel), sent as the source of exposure events. */
    val fromType: Int = channelId

    init {
        // The grid always has 2 columns, whatever spanCount is; spanCount is only passed to the
        // adapter. Both scroll directions are disabled, so the grid never scrolls by itself.
        val layoutManager: LinearLayoutManager = object : GridLayoutManager(context, 2) {

            override fun canScrollHorizontally(): Boolean {
                return false
            }

            override fun canScrollVertically(): Boolean {
                return false
            }
        }

        layoutManager.orientation = RecyclerView.VERTICAL
        (binding.recyclerView as RecyclerView).apply {
            addItemDecoration(SpanSizeDecoration())
            setLayoutManager(layoutManager)
        }
        // The adapter gets an empty string as its second argument, along with the channel id and
        // spanCount.
        adapter = NewArrivalAdapter(context, "", channelId, spanCount)
        (binding.recyclerView as RecyclerView).adapter = adapter

        // The tracker is bound to the same list and adapter as the grid.
        exposureTracker = ExposureTracker().apply {
            this.recyclerView = binding.recyclerView as RecyclerView
            this.adapter = this@NewArrivalDetailHolder.adapter
        }

        layoutPosition
    }
}
