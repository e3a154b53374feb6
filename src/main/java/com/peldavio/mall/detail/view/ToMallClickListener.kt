/*
 * Handles a click that leaves the goods detail view for the home screen. onClick returns with a
 * network toast when offline, or silently on a too-fast click. Otherwise it uploads event 150614
 * with tracker data for spuId when collection is on and calls HomeRouter.openHome(8, null, null).
 * After that it posts "event_to_mall" on LiveEventBus.
 */
package com.peldavio.mall.detail.view

import android.text.TextUtils
import android.view.View
import app.click2.ToastUtils2
import app.route.HomeRouter
import app.util2.FastClickUtil
import androidx.compose.foundation.layout.EventCollectSwitch
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.data.bean.FBTrackerData
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.mall.R
import com.jeremyliao.liveeventbus.LiveEventBus
import network.NetworkUtils2

class ToMallClickListener internal constructor(private val spuId: String?) :
    View.OnClickListener {
    override fun onClick(v: View) {
        if (!NetworkUtils2.isConnected(v.context)) {
            ToastUtils2.show(v.context, v.context.getString(R.string.common_network))
            return
        }
        if (FastClickUtil.isFastClick(v)) {
            return
        }
        // Stays null when spuId is null or empty, and the event is then uploaded with no payload.
        var fbTrackerData: FBTrackerData? = null
        if (!spuId.isNullOrEmpty()) {
            fbTrackerData = TrackerDataManager.createTrackerData()
            if (!TextUtils.isEmpty(spuId)) {
                fbTrackerData!!.spuId =
                    spuId
            }
        }
        // Tracking is uploaded only when EventCollectSwitch.state is 1. The routing below runs regardless.
        val isOpen = EventCollectSwitch.state == 1
        if (isOpen) {
            val trackerEvent = RouteUtils.createRouter(
                "150614",
                "eventId",
                "150614"
            )
            trackerEvent.payload = fbTrackerData
            trackerEvent.upload(2)
        }
        HomeRouter.openHome(8, null, null)
        // Posted after openHome is called; observers of the "event_to_mall" key receive the key
        // string itself as the value.
        LiveEventBus.get(
            "event_to_mall",
            String::class.java
        ).post("event_to_mall")
    }
}
