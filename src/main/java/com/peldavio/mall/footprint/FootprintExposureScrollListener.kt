/*
 * Reports goods exposure once the outer footprint list comes to rest. It walks each visible outer
 * row, and rows of type 1 (header holder) or type 2 (item holder) have their inner grid's visible
 * goods checked for on-screen visibility. Each spuId is reported at most once per helper, tracked
 * in that helper's exposedSpuIds. Header goods send event "174802" with the inner index as
 * position, and item goods send "174806" with a position built from the row's helper position.
 * State is shared through activity.exposureHelper and each holder's recyclerHelper.
 */
package com.peldavio.mall.footprint

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import app.util4.StatusBarUtils
import track.TrackEventBuilder
import footprint.viewholder.FootprintHeaderHolder
import footprint.viewholder.FootprintItemHolder

class FootprintExposureScrollListener(private val activity: MyFootprintActivity) : RecyclerView.OnScrollListener() {

    /**
     * Nothing is computed while scrolling; all exposure work waits for the idle state below.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        // Running only at idle means a fling is evaluated once, at its final position, instead of
        // on every frame.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            activity.exposureHelper?.let {
                // Both ends fall back to -1 when there is no layout manager, and the start == -1
                // check below then ends the walk.
                var start = it.layoutManager?.findFirstVisibleItemPosition() ?: -1
                val end = it.layoutManager?.findLastVisibleItemPosition() ?: -1
                // The range is inclusive, so a single visible row (start == end) is still
                // processed once.
                while (start <= end) {
                    val adapter = it.adapter ?: break
                    val items = adapter.footprintItems
                    // A missing adapter or an empty item list stops the walk entirely rather than
                    // skipping one row.
                    if (items == null || items.size == 0) break
                    if (start == -1) break
                    val tmpInfo = it.adapter?.footprintItems?.get(start)
                    if (tmpInfo?.type == 1) {
                        // If no holder is laid out at this position, the result is null and the
                        // `is` check skips the row.
                        val holder = it.recyclerView?.findViewHolderForAdapterPosition(start)
                        if (holder is FootprintHeaderHolder) {
                            holder.recyclerHelper?.let { helper ->
                                val goodsLayoutManager = helper.layoutManager
                                // The inner grid's layout manager is cached on the helper the
                                // first time it is needed, so later passes reuse it.
                                if (goodsLayoutManager == null) {
                                    helper.layoutManager = helper.recyclerView?.layoutManager as GridLayoutManager?
                                }
                                var goodsStart = helper.layoutManager?.findFirstVisibleItemPosition() ?: -1
                                val goodsEnd = helper.layoutManager?.findLastVisibleItemPosition() ?: -1
                                // A -1 on either end means the inner grid has no visible children
                                // or no manager, so no goods are checked.
                                if (goodsStart != -1 && goodsEnd != -1) {
                                    while (goodsStart <= goodsEnd) {
                                        val view = helper.layoutManager?.findViewByPosition(goodsStart)
                                        // A position inside the visible range can still have no
                                        // attached view; it is skipped, not treated as the end.
                                        if (view == null) {
                                            ++goodsStart
                                            continue
                                        }
                                        val location = IntArray(2)
                                        view.getLocationOnScreen(location)
                                        val coordinateY = location[1]
                                        val halfHeight = view.height / 2
                                        val visibilityY = ScreenUtils.getScreenHeight()
                                        val statusBarHeight = StatusBarUtils.getStatusBarHeight(helper.recyclerView?.context)
                                        // A good counts as visible unless more than half of it is
                                        // above the screen top or below the lower limit. For
                                        // example, with screen height 2000, status bar 60 and view
                                        // height 300 (half 150), y = -200 is skipped and y = -100
                                        // counts. Likewise, y above 2000 - 150 - 60 = 1790, such
                                        // as 1800, is skipped.
                                        if (coordinateY < 0 && Math.abs(coordinateY) > halfHeight
                                            || coordinateY > (visibilityY - halfHeight) - statusBarHeight
                                        ) {
                                            ++goodsStart
                                            continue
                                        }
                                        val tmpGoodsInfo = helper.adapter?.goodsItems?.get(goodsStart)
                                        if (tmpGoodsInfo == null) {
                                            ++goodsStart
                                            continue
                                        }
                                        // The map works as a set; only key presence matters, and
                                        // the stored 0 is never read here.
                                        if (!helper.exposedSpuIds.containsKey(tmpGoodsInfo.spuId)) {
                                            helper.exposedSpuIds[tmpGoodsInfo.spuId] = 0
                                            TrackEventBuilder("174802").apply {
                                                setSpuId(tmpGoodsInfo.spuId)
                                                // For header goods the position is just the index
                                                // inside the header's grid.
                                                setPosition(goodsStart)
                                                setRci(tmpGoodsInfo.rci)
                                                reportExposure()
                                            }
                                        }
                                        ++goodsStart
                                    }
                                }
                            }
                        }
                    } else if (tmpInfo?.type == 2) {
                        val holder = it.recyclerView?.findViewHolderForAdapterPosition(start)
                        if (holder is FootprintItemHolder) {
                            holder.recyclerHelper?.let { helper ->
                                val goodsLayoutManager = helper.layoutManager
                                if (goodsLayoutManager == null) {
                                    helper.layoutManager = helper.recyclerView?.layoutManager as GridLayoutManager?
                                }
                                var goodsStart = helper.layoutManager?.findFirstVisibleItemPosition() ?: -1
                                val goodsEnd = helper.layoutManager?.findLastVisibleItemPosition() ?: -1
                                if (goodsStart != -1 && goodsEnd != -1) {
                                    while (goodsStart <= goodsEnd) {
                                        val view = helper.layoutManager?.findViewByPosition(goodsStart)
                                        if (view == null) {
                                            ++goodsStart
                                            continue
                                        }
                                        val location = IntArray(2)
                                        view.getLocationOnScreen(location)
                                        val coordinateY = location[1]
                                        val halfHeight = view.height / 2
                                        val visibleHeight = ScreenUtils.getScreenHeight()
                                        val statusBarHeight = StatusBarUtils.getStatusBarHeight(helper.recyclerView?.context)
                                        if (coordinateY < 0 && Math.abs(coordinateY) > halfHeight || coordinateY > (visibleHeight - halfHeight) - statusBarHeight) {
                                            ++goodsStart
                                            continue
                                        }
                                        // Item rows read goods from adapter.items, while header
                                        // rows read from goodsItems.
                                        val tmpGoodsInfo = helper.adapter?.items?.get(goodsStart)
                                        if (tmpGoodsInfo == null) {
                                            ++goodsStart
                                            continue
                                        }
                                        if (!helper.exposedSpuIds.containsKey(tmpGoodsInfo.spuId)) {
                                            helper.exposedSpuIds[tmpGoodsInfo.spuId] = 0
                                            TrackEventBuilder("174806").apply {
                                                setSpuId(tmpGoodsInfo.spuId)
                                                // The position combines the row's helper position
                                                // and the inner index; for example, helper.position
                                                // 3 and goodsStart 4 give 3 * 10 + 4 = 34.
                                                setPosition(helper.position * 10 + goodsStart)
                                                setRci(tmpGoodsInfo.rci)
                                                reportExposure()
                                            }
                                        }
                                        ++goodsStart
                                    }
                                }
                            }
                        }
                    }
                    // Stops after the last visible row is handled, so start is never advanced past
                    // end.
                    if (start == end) {
                        break
                    }
                    ++start
                }
            }
        }
    }
}
