/*
 * Records exposure events for collocation rows of the all-match list once scrolling stops. When
 * the list settles, it walks each position from the first to the last visible item of the
 * activity's linear layout manager. For each row whose view is still partly visible and whose
 * position is not yet in pageCache, it sends one event per cover item with the row and item index.
 * It then marks the row in pageCache so later idle states skip it.
 */
package com.peldavio.mall.detail.activity

import android.graphics.Rect
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.bean.goods.GoodsDetailMatchBuyCollocationData

class AllMatchScrollListener(val activity: AllMatchActivity) :
    RecyclerView.OnScrollListener() {

    /**
     * Nothing is tracked while the list moves; exposure is only checked once it is idle.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            var topPosition = activity.linearLayoutManager?.findFirstVisibleItemPosition() ?: 0
            val lastPosition = activity.linearLayoutManager?.findLastVisibleItemPosition() ?: 0
            // Both ends are -1 when no item is laid out, so there is nothing to check.
            if (topPosition == -1 && lastPosition == -1) {
                return
            }
            while (topPosition <= lastPosition) {
                // Positions at or beyond the size of collocationList are skipped.
                if (topPosition != -1 && topPosition < (activity.collocationAdapter?.collocationList?.size
                        ?: 0)
                ) {
                    val data: GoodsDetailMatchBuyCollocationData? =
                        activity.collocationAdapter?.collocationList?.get(topPosition)
                    val view = activity.linearLayoutManager?.findViewByPosition(topPosition)
                    if (view?.getLocalVisibleRect(Rect()) == true) {
                        if (!activity.pageCache.containsKey(topPosition.toString()) && data != null) {
                            for (spu in data.coverList.withIndex()) {
                                val builder = android.support.v4.media.TrackHelper.startEvent("", "eventId", "")
                                builder.setSpuId(spu.value.spuId)
                                builder.setRowIndex(topPosition)
                                builder.setItemIndex(spu.index)
                                builder.send()
                                // The row is only marked inside the cover loop, so a row with an
                                // empty coverList is never cached and is checked again on every
                                // idle state.
                                activity.pageCache[topPosition.toString()] = 0
                            }
                        }
                    }
                }
                if (topPosition == lastPosition) {
                    break
                }
                topPosition++
            }
        }
    }
}
