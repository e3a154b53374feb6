/*
 * Handles a click that uploads tracking event 150611 and then calls
 * FabsRouter.openGoodsDetailFabs(0, spuId). Clicks flagged as too fast are dropped. Unlike
 * MallSpuClickListener there is no network check, and spuId is passed on even when null.
 */
package com.peldavio.mall.detail.view

import android.text.TextUtils
import android.view.View
import app.route.FabsRouter
import app.util2.FastClickUtil
import androidx.compose.foundation.layout.EventCollectSwitch
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.data.bean.FBTrackerData
import com.peldavio.data.manager.TrackerDataManager

class TrackedSpuClickListener internal constructor(
    private val spuId: String?
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        if (FastClickUtil.isFastClick(v)) {
            return
        }
        // Stays null for a null or empty spuId, so the event then has no payload.
        var fbTrackerData: FBTrackerData? = null
        if (!spuId.isNullOrEmpty()) {
            fbTrackerData = TrackerDataManager.createTrackerData()
            if (!TextUtils.isEmpty(spuId)) {
                fbTrackerData!!.spuId =
                    spuId
            }
        }
        // Tracking is sent only when EventCollectSwitch.state is 1. Navigation to the goods detail page happens
        // either way.
        val isOpen = EventCollectSwitch.state == 1
        if (isOpen) {
            val trackerEvent = RouteUtils.createRouter(
                "150611",
                "eventId",
                "150611"
            )
            trackerEvent.payload = fbTrackerData
            trackerEvent.upload(2)
        }
        FabsRouter.openGoodsDetailFabs(0, spuId)
    }
}
