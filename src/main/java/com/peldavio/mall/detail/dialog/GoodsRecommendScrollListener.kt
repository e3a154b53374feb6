/*
 * Reports an exposure tracking event for each recommended item on screen whenever the list in a
 * CartRecommendDialog stops scrolling. The dialog's recommendListener supplies both the layout
 * manager and the adapter data, and when it is null nothing is reported.
 */
package com.peldavio.mall.detail.dialog

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import track.TrackEventBuilder

class GoodsRecommendScrollListener(val mRecommendDialog: CartRecommendDialog) :
    RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Only a settled scroll reports, so one fling sends one batch of events instead of one per
        // frame.
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return
        val listener = mRecommendDialog.recommendListener ?: return
        val layoutManager = listener.layoutManager
        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
        if (firstVisibleItem == -1 && lastVisibleItem == -1 || firstVisibleItem > lastVisibleItem) {
            return
        }
        // Report an exposure event for every visible recommended item
        for (i in firstVisibleItem..lastVisibleItem) {
            // Positions past the end of the adapter's list are skipped, and a null adapter or list
            // counts as size 0. Example: visible range 3..7 with 5 items sends events for
            // positions 3 and 4 only.
            if (i != -1
                && i < (listener.cartAdapter?.dataList?.size ?: 0)
            ) {
                val dataBean =
                    listener.cartAdapter?.dataList?.get(i) ?: continue
                val eventBuilder: TrackEventBuilder =
                    android.support.v4.media.TrackHelper.startEvent("150684", "eventId", "150684")
                eventBuilder.setSpuId(dataBean.spuId)
                eventBuilder.setPosition(i)
                eventBuilder.send()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
    }
}
