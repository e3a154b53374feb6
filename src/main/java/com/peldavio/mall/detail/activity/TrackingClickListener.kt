/*
 * Handles a click in one of two ways chosen by mode. Mode 0 queues a tracker bean for upload, mode
 * 1 passes the view to CoGoodsItemCard.runDrawableClick, and any other mode does nothing.
 */
package com.peldavio.mall.detail.activity

import android.view.View
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.data.bean.FBTrackerBean
import com.peldavio.data.manager.FBTrackerUploadManager
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.mall.order.view.CoGoodsItemCard

class TrackingClickListener(val mode: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> run {
                // The bean is built and queued only when the collection switch state is 1 and
                // RouteUtils.equalsParams returns false for these arguments.
                if (androidx.compose.foundation.layout.EventCollectSwitch.state == 1) {
                    if (!RouteUtils.equalsParams(
                            "",
                            "eventId",
                            "",
                            "eventId",
                            "",
                            "0"
                        )
                    ) {
                        var bean: FBTrackerBean =
                            TrackerDataManager.createTrackerBean(2, "", null)
                        FBTrackerUploadManager.addTracker(bean)
                    }
                }
            }
            1 -> {
                CoGoodsItemCard.runDrawableClick(v)
            }
            else -> {
            }
        }
    }
}
