/*
 * Sends exposure events for two grids once scrolling stops: the buy list held by buyHelper and the
 * match list held by matchHelper. Each helper that is present goes through the same steps. It
 * caches the grid layout manager, walks the visible range and skips items that are mostly off
 * screen. It sends one event per item the first time that item's key is seen in exposedMap. The
 * buy list is keyed by spuId and the match list by relationId. A key is stored before its event is
 * built, so an item is reported at most once while its key stays in the map.
 */
package com.peldavio.mall.detail.activity

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import app.util4.StatusBarUtils
import kotlin.math.abs
import track.TrackEventBuilder

class GoodsMatchScrollListener(val activity: GoodsMatchActivity) :
    RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            activity.run {
                buyHelper?.run {
                    // The layout manager is looked up only on first use and kept in
                    // gridLayoutManager; a non-grid manager makes the cast throw, while a missing
                    // one leaves it null, so first and last fall back to -1 and nothing is
                    // tracked.
                    if (gridLayoutManager == null) {
                        gridLayoutManager = recyclerView?.layoutManager as GridLayoutManager?
                    }
                    val first = gridLayoutManager?.findFirstVisibleItemPosition() ?: -1
                    val last = gridLayoutManager?.findLastVisibleItemPosition() ?: -1

                    // Either end is -1 when nothing is laid out, and the range is then not walked.
                    if (first != -1 && last != -1) {
                        for (position in first..last) {
                            // Positions without an attached view return null and are skipped.
                            val view = gridLayoutManager?.findViewByPosition(position)
                            if (view != null) {
                                val location = IntArray(2)
                                view.getLocationOnScreen(location)
                                val topY = location[1]
                                val halfHeight = view.height / 2
                                val screenHeight = ScreenUtils.getScreenHeight()
                                val statusBarHeight = StatusBarUtils.getStatusBarHeight(recyclerView?.context)
                                // Items more than half hidden above or below the screen are not counted as exposed
                                val isCover =
                                    if (topY < 0 && abs(topY) > halfHeight || topY > screenHeight - halfHeight - statusBarHeight) {
                                        true
                                    } else {
                                        false
                                    }
                                // Example: a 400px item has halfHeight 200; with a 2000px screen
                                // and a 60px status bar it is covered when topY is below -200 or
                                // above 1740, so an item at topY -150 still counts.
                                if (!isCover) {
                                    val spu = adapter?.list?.get(position)
                                    spu?.let {
                                        // An already-seen key returns from let without sending;
                                        // the stored 0 is only a marker.
                                        if (!exposedMap.containsKey(it.spuId)) {
                                            exposedMap[it.spuId] = 0
                                        } else {
                                            return@let
                                        }

                                        val builder = TrackEventBuilder("")
                                        builder.setSpuId(spu.spuId)
                                        // position is the adapter position in the grid, not an
                                        // index within the visible range.
                                        builder.setPosition(position)
                                        builder.setPlaceholder(adapter?.pageSource)
                                        builder.send()
                                    }
                                }
                            }
                        }
                    }
                }

                // Runs after the buy block, so when both helpers exist both passes run on the same
                // idle event.
                matchHelper?.run {
                    if (gridLayoutManager == null) {
                        gridLayoutManager = recyclerView?.layoutManager as GridLayoutManager?
                    }
                    val first = gridLayoutManager?.findFirstVisibleItemPosition() ?: -1
                    val last = gridLayoutManager?.findLastVisibleItemPosition() ?: -1

                    if (first != -1 && last != -1) {
                        for (position in first..last) {
                            val view = gridLayoutManager?.findViewByPosition(position)
                            if (view != null) {
                                val location = IntArray(2)
                                view.getLocationOnScreen(location)
                                val topY = location[1]
                                val halfHeight = view.height / 2
                                val screenHeight = ScreenUtils.getScreenHeight()
                                val statusBarHeight = StatusBarUtils.getStatusBarHeight(recyclerView?.context)
                                // Same half-height rule as the buy list above.
                                val isCover =
                                    if (topY < 0 && abs(topY) > halfHeight || topY > screenHeight - halfHeight - statusBarHeight) {
                                        true
                                    } else {
                                        false
                                    }
                                if (!isCover) {
                                    val spu = adapter?.dataList?.get(position)
                                    spu?.let {
                                        // Match items are keyed by relationId, which is also sent
                                        // as the spu id.
                                        if (!exposedMap.containsKey(it.relationId)) {
                                            exposedMap[it.relationId] = 0
                                        } else {
                                            return@let
                                        }

                                        // viewMode 100 sends the brand filter and no view mode;
                                        // any other mode sends the view mode and no brand filter.
                                        if (adapter?.viewMode == 100) {
                                            val builder = android.support.v4.media.TrackHelper.startEvent("", "eventId", "")
                                            builder.setSpuId(spu.relationId)
                                            builder.setPosition(position)
                                            builder.setSortOrder(adapter?.sortOrder)
                                            builder.setColorFilter(adapter?.colorFilter)
                                            builder.setBrandFilter(adapter?.brandFilter)
                                            builder.setKeyword(adapter?.keyword)
                                            builder.send()
                                        } else {
                                            val builder = android.support.v4.media.TrackHelper.startEvent("", "eventId", "")
                                            builder.setSpuId(spu.relationId)
                                            builder.setPosition(position)
                                            builder.setSortOrder(adapter?.sortOrder)
                                            builder.setViewMode(adapter?.viewMode)
                                            builder.setColorFilter(adapter?.colorFilter)
                                            builder.setKeyword(adapter?.keyword)
                                            builder.send()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
