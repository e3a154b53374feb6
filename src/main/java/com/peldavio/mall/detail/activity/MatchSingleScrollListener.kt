/*
 * Sends one exposure event per single-item card in the all-match grid once scrolling stops. It
 * walks from the first to the last visible position of the activity's grid layout manager,
 * checking each item within matchSingleAdapter's dataList. For an item whose view is still partly
 * visible and whose spuId is not yet in detailCache, it sends the spuId, position and rci. It then
 * records the spuId so the item is not sent again.
 */
package com.peldavio.mall.detail.activity

import android.graphics.Rect
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.bean.mall.MallSpuInfo

class MatchSingleScrollListener(val activity: AllMatchActivity) :
    RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // A missing layout manager gives 0 for both ends, so the loop checks position 0 once
            // and finds no view.
            var topPosition = activity.gridLayoutManager?.findFirstVisibleItemPosition() ?: 0
            val lastPosition = activity.gridLayoutManager?.findLastVisibleItemPosition() ?: 0
            if (topPosition == -1 && lastPosition == -1) {
                return
            }
            while (topPosition <= lastPosition) {
                if (topPosition != -1 && topPosition < (activity.matchSingleAdapter?.dataList?.size
                        ?: 0)
                ) {
                    val data: MallSpuInfo? =
                        activity.matchSingleAdapter?.dataList?.get(topPosition)
                    val view = activity.gridLayoutManager?.findViewByPosition(topPosition)
                    if (view?.getLocalVisibleRect(Rect()) == true) {
                        // detailCache is keyed by spuId rather than position, so the same product
                        // seen at two positions is sent only once.
                        if (!activity.detailCache.contains(data?.spuId)) {
                            if (data != null) {
                                val builder = android.support.v4.media.TrackHelper.startEvent("", "eventId", "")
                                builder.setSpuId(data.spuId)
                                builder.setPosition(topPosition)
                                builder.setRci(data.rci)
                                builder.send()
                                activity.detailCache[data.spuId] = 0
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
