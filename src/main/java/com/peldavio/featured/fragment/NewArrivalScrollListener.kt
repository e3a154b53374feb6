/*
 * Sends exposure events for the history list once scrolling settles. For each visible outer row
 * held by a NewArrivalDetailHolder with a tracker, it walks the visible cells of that row's inner
 * grid. A cell is reported when it is not mostly off screen and its spuId_subjectId key is not yet
 * in the shared CacheRegistry.exposureMap. Outer positions come from ExposureHelper's layout
 * manager, and inner positions come from the tracker's GridLayoutManager.
 */
package com.peldavio.featured.fragment

import com.blankj.utilcode.util.ScreenUtils
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.tracker.CacheRegistry
import com.peldavio.featured.holder.NewArrivalDetailHolder
import featured.exposure.ExposureTracker
import track.TrackEventBuilder
import kotlin.math.abs

/**
 * 滑动停止时上报曝光
 */
class NewArrivalScrollListener(private val mFragment: NewArrivalHistoryFragment) :
    RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Only the idle state counts, so rows that pass by during a fling are not reported.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // 纵向滑动
            val helper = mFragment.exposureTracker ?: return
            val layoutManager = helper.layoutManager
            var position = layoutManager.findFirstVisibleItemPosition()
            val lastPosition = layoutManager.findLastVisibleItemPosition()
            // Both values at -1 means no visible rows. The first > last check keeps the loop below
            // from running past lastPosition, since it stops only on equality.
            if ((position == -1 && lastPosition == -1) || position > lastPosition) {
                return
            }
            while (true) {
                // Bounds the position by the adapter list. With first -1 and last 3, position -1
                // is skipped and then rows 0 to 3 are checked.
                if (position != -1 && position < (helper.historyAdapter?.dataList?.size ?: 0)) {
                    val holder = helper.recyclerView.findViewHolderForAdapterPosition(position)
                    if (holder is NewArrivalDetailHolder) {
                        // Only NewArrivalDetailHolder rows that carry an exposureTracker have inner
                        // items to report.
                        holder.exposureTracker?.let { exposeItems(it, layoutManager, position) }
                    }
                }
                if (position == lastPosition) {
                    return
                }
                position++
            }
        }
    }

    /**
     * 横向列表中可见条目的曝光
     */
    private fun exposeItems(
        itemHelper: ExposureTracker,
        parentLayoutManager: LinearLayoutManager,
        parentPosition: Int
    ) {
        // The inner GridLayoutManager is cached on the tracker on first use.
        if (itemHelper.layoutManager == null) {
            itemHelper.layoutManager = itemHelper.recyclerView?.layoutManager as GridLayoutManager
        }
        var itemPosition = itemHelper.layoutManager?.findFirstVisibleItemPosition() ?: -1
        val lastItemPosition = itemHelper.layoutManager?.findLastVisibleItemPosition() ?: -1
        if (itemPosition == -1 || lastItemPosition == -1 || itemPosition > lastItemPosition) {
            return
        }
        while (true) {
            val itemView = itemHelper.layoutManager?.findViewByPosition(itemPosition)
            if (itemView != null) {
                val parentView = parentLayoutManager.findViewByPosition(parentPosition)
                if (parentView != null) {
                    // Adds the row top, the inner list's top inside the row and the cell top
                    // inside that list. For example, 500 + 40 + 300 gives 840; with a height of
                    // 200 (half 100) and a screen of 900, 840 > 800, so the loop stops.
                    val top = parentView.top + itemView.top + (itemHelper.recyclerView?.top ?: 0)
                    val halfHeight = itemView.height / 2
                    val screenHeight = ScreenUtils.getScreenHeight()
                    // 条目超出屏幕一半时停止; an item more than half above the top is only skipped
                    if (top > screenHeight - halfHeight) {
                        break
                    }
                    val info = itemHelper.adapter?.dataList?.get(itemPosition)
                    // A cell more than half above the top is skipped but the loop continues: top
                    // -150 with half 100 is skipped, while top -50 is reported.
                    if (info != null && !(top < 0 && abs(top) > halfHeight)) {
                        val key = "${info.spuId}_${info.subjectId}"
                        // The key is stored before sending, so each pair is reported at most once
                        // while the shared map holds it.
                        if (!CacheRegistry.exposureMap.containsKey(key)) {
                            CacheRegistry.exposureMap[key] = 0
                            val event = TrackEventBuilder("120604")
                            event.setTitle("")
                            event.setSpuId(info.spuId)
                            event.setRci(info.rci)
                            event.setSource(itemHelper.fromType)
                            event.setIndex(itemPosition)
                            event.setType(4)
                            event.setTab(itemHelper.date)
                            event.setChannel(itemHelper.trackerH)
                            event.send()
                        }
                    }
                }
            }
            if (itemPosition == lastItemPosition) {
                break
            }
            itemPosition++
        }
    }
}
