/*
 * Reports one exposure event per product when the match list stops scrolling. It reads the visible
 * range from the holder's state, taking the layout manager from the state's recycler view the
 * first time it is needed. Each reported spuId is recorded in the state's exposedSpuIds map, so
 * later scrolls skip it.
 */
package com.peldavio.mall.shoppingcart.holder

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import track.TrackEventBuilder

class CartMatchScrollListener(val holder: CartMatchViewHolder) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Only the idle state counts, so items that pass by during a fling are not reported.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            holder.state?.run {
                if (layoutManager == null) {
                    layoutManager = this.recyclerView?.layoutManager as LinearLayoutManager?
                }
                val firstVisibleItemPosition =
                    layoutManager?.findFirstVisibleItemPosition() ?: RecyclerView.NO_POSITION
                val lastVisibleItemPosition =
                    layoutManager?.findLastVisibleItemPosition() ?: RecyclerView.NO_POSITION
                // When there are no visible items or the range is inverted, there is nothing to
                // report.
                if (firstVisibleItemPosition == RecyclerView.NO_POSITION || lastVisibleItemPosition == RecyclerView.NO_POSITION || firstVisibleItemPosition > lastVisibleItemPosition) {
                    return
                } else {
                    // report each visible item only once
                    for (i in firstVisibleItemPosition..lastVisibleItemPosition) {
                        // Positions come from the layout manager, so the adapter list must hold at
                        // least lastVisibleItemPosition + 1 items, or get throws.
                        val data = adapter?.dataList?.get(i)
                        if (data != null) {
                            if (!exposedSpuIds.containsKey(data.spuId)) {
                                exposedSpuIds.put(data.spuId, 0)
                                // Event 170215 carries the spuId, the item's position and the
                                // state's section index.
                                val event = TrackEventBuilder("170215")
                                event.setSpuId(data.spuId)
                                event.setPosition(i)
                                event.setSectionIndex(sectionIndex)
                                event.report()
                            }
                        }
                        if (i == lastVisibleItemPosition) {
                            return
                        }
                    }
                }
            }

        }
    }
}
