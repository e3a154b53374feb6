/*
 * Sends a one-time exposure event for each product whose row is on screen when the list stops
 * scrolling. The list, its layout manager and the map of already-reported ids all come from the
 * activity's listHelper. Each id goes into seenSpuIds after its event is sent, so a product is not
 * reported again while the map holds its id.
 */
package com.peldavio.user.point.ui

import android.graphics.Rect
import androidx.recyclerview.widget.RecyclerView
import track.TrackEventBuilder

// 注意自己的列表滑动停止区域曝光埋点
class ExposureScrollListener(
    private val activity: MyPointActivity
) : RecyclerView.OnScrollListener() {
    
    /***********************************曝光事件，商品曝光只看当前停留位置***********************************/
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Only the idle state is handled, so rows passed over during a fling are never reported.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val pointHelper = activity.listHelper
            if (pointHelper != null) {
                val layoutManager = pointHelper.layoutManager
                var firstItemPosition = layoutManager.findFirstVisibleItemPosition()
                val lastItemPosition = layoutManager.findLastVisibleItemPosition()
                // Both positions are -1 when nothing is laid out, and first above last leaves no
                // range to walk.
                if (firstItemPosition == -1 && lastItemPosition == -1 || firstItemPosition > lastItemPosition) {
                    return
                }
                // Walks every position from first to last inclusive: first 2 and last 5 checks 2,
                // 3, 4 and 5. The check above makes sure the break on equality is reached.
                while (true) {
                    if (firstItemPosition != RecyclerView.NO_POSITION && firstItemPosition < (pointHelper.adapter?.spuList?.size ?: 0)) {
                        val spuVo = pointHelper.adapter?.spuList?.get(firstItemPosition)
                        val view = layoutManager.findViewByPosition(firstItemPosition)
                        // getLocalVisibleRect is true when any part of the view shows, so a partly
                        // visible row counts as exposed.
                        if (view != null && view.getLocalVisibleRect(Rect())) {
                            if (!pointHelper.seenSpuIds.containsKey(spuVo?.spuId)) {
                                TrackEventBuilder("170511")
                                    .setSpuId(pointHelper.adapter?.spuList?.get(firstItemPosition)?.spuId)
                                    .setIndex(firstItemPosition)
                                    .sendExposure()
                                spuVo?.spuId?.let { pointHelper.seenSpuIds[it] = 0 }
                            }
                        }
                    }
                    if (firstItemPosition == lastItemPosition) {
                        break
                    }
                    firstItemPosition += 1
                }
            }
        }
    }
}
