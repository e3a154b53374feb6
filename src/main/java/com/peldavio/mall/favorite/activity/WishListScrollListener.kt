/*
 * Reports product exposure events for the nested horizontal lists inside the wish list once
 * scrolling stops. It walks the visible rows of the outer list held by activity.exposureTracker.
 * For rows of type 1 or 2 it takes the row's view holder and its inner helper, then finds the
 * visible cells of the inner list. It tests each cell's position on screen and reports each spuId
 * once, recording it in the helper's positions map. onScrolled does nothing beyond the superclass
 * call.
 */
package com.peldavio.mall.favorite.activity

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import favoritelist.NestedListViewHolder
import favoritelist.NestedRecyclerViewHolder
import kotlin.math.abs
import app.util4.StatusBarUtils
import track.TrackEventBuilder

class WishListScrollListener(val activity: WishListActivity) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Runs only when scrolling settles: 0 is RecyclerView.SCROLL_STATE_IDLE, so drags and
        // flings are ignored.
        if (newState != 0) return

        // 垂直 RecyclerView 完全停止滚动时执行一次
        val verticalTracker = activity.exposureTracker ?: return
        // Without a layout manager both bounds fall back to -1, so the loop runs once with index
        // -1 and the check below ends the pass.
        val verticalStart = verticalTracker.layoutManager?.findFirstVisibleItemPosition() ?: -1
        val verticalEnd = verticalTracker.layoutManager?.findLastVisibleItemPosition() ?: -1

        for (index in verticalStart..verticalEnd) {
            val adapter = verticalTracker.adapter ?: return
            // An empty item list or a -1 index ends the whole pass with return, not just this row.
            if (adapter.wishItems == null || adapter.wishItems!!.size == 0 || index == -1) {
                return
            }

            val item = verticalTracker.adapter?.wishItems?.get(index)
            if (item?.type == 1) {
                val horizontalViewHolder =
                    verticalTracker.recyclerView?.findViewHolderForAdapterPosition(index)
                // findViewHolderForAdapterPosition gives null for rows with no bound view, so
                // those rows are skipped.
                if (horizontalViewHolder !is NestedListViewHolder) continue

                val horizontalTracker = horizontalViewHolder.innerHelper ?: continue
                // The inner list's layout manager is cached on the helper on first use. It must be
                // a GridLayoutManager or null, or the cast throws.
                if (horizontalTracker.layoutManager == null) {
                    horizontalTracker.layoutManager = horizontalTracker.recyclerView?.layoutManager as GridLayoutManager?
                }

                val start = horizontalTracker.layoutManager?.findFirstVisibleItemPosition() ?: -1
                val end = horizontalTracker.layoutManager?.findLastVisibleItemPosition() ?: -1
                // Skips rows whose inner list shows no cells.
                if (start == -1 || end == -1 || start > end) continue

                for (position in start..end) {
                    val view = horizontalTracker.layoutManager?.findViewByPosition(position)
                    if (view != null) {
                        val location2 = IntArray(2)
                        view.getLocationOnScreen(location2)
                        val topY = location2[1]
                        val halfHeight = view.height / 2
                        val screenHeight = ScreenUtils.getScreenHeight()
                        val statusBarHeight = StatusBarUtils.getStatusBarHeight(horizontalTracker.recyclerView?.context)

                        // A cell counts when no more than half of it is above the top of the
                        // screen and its top lies at least half a cell above the bottom, allowing
                        // for the status bar. Example: height 300 gives halfHeight 150. topY -100
                        // passes the first test (100 ≤ 150) and topY -200 fails it. With a screen
                        // of 2000 and a status bar of 60, topY must be at most 1790.
                        val isExposed =
                            (topY >= 0 || abs(topY) <= halfHeight) && topY <= screenHeight - halfHeight - statusBarHeight
                        if (isExposed) {
                            val spu = horizontalTracker.adapter?.items?.get(position)
                            spu?.let {
                                // positions works as a seen-set keyed by spuId, so each product is
                                // reported at most once per helper while its entry stays in the
                                // map. The stored 0 is not read here.
                                if (!horizontalTracker.positions.containsKey(it.spuId)) {
                                    horizontalTracker.positions.put(it.spuId, 0)
                                    TrackEventBuilder("173706").apply {
                                        setSpuId(it.spuId)
                                        setPosition(position)
                                        setWishStatus(it.wishStatus)
                                    }.report()
                                }
                            }
                        }
                    }
                }
            } else if (item?.type == 2) {
                val horizontalViewHolder =
                    verticalTracker.recyclerView?.findViewHolderForAdapterPosition(index)

                if (horizontalViewHolder is NestedRecyclerViewHolder) {
                    val horizontalTracker = horizontalViewHolder.innerHelper

                    if (horizontalTracker != null) {
                        if (horizontalTracker.layoutManager == null) {
                            horizontalTracker.layoutManager = horizontalTracker.recyclerView?.layoutManager as GridLayoutManager?
                        }

                        val start = horizontalTracker.layoutManager?.findFirstVisibleItemPosition()
                            ?: -1
                        val end = horizontalTracker.layoutManager?.findLastVisibleItemPosition() ?: -1
                        if (start == -1 || end == -1 || start > end) continue

                        for (position in start..end) {
                            val view = horizontalTracker.layoutManager?.findViewByPosition(position)
                            if (view != null) {
                                val location2 = IntArray(2)
                                view.getLocationOnScreen(location2)
                                val topY = location2[1]
                                val halfHeight = view.height / 2
                                val screenHeight = ScreenUtils.getScreenHeight()
                                val statusBarHeight = StatusBarUtils.getStatusBarHeight(
                                    horizontalTracker.recyclerView?.context
                                )

                                val isExposed =
                                    (topY >= 0 || abs(topY) <= halfHeight) && topY <= screenHeight - halfHeight - statusBarHeight
                                if (isExposed) {
                                    val spu = horizontalTracker.adapter?.spuList?.get(position)
                                    spu?.let {
                                        if (!horizontalTracker.positions.containsKey(it.spuId)) {
                                            horizontalTracker.positions.put(it.spuId, 0)
                                            TrackEventBuilder("173709").apply {
                                                setSpuId(it.spuId)
                                                // Example: selectedCount 2 and inner position 3 give
                                                // a reported position of 23.
                                                val newPosition = horizontalTracker.selectedCount * 10 + position
                                                setPosition(newPosition)
                                                setRci(it.rci)
                                            }.report()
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
