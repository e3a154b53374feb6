/*
 * Handles a tap on a coupon row in MyCouponActivity: it copies the tapped schema into the shared
 * tracker data, may upload a click event carrying that data, then opens the schema as a deep link
 * through DeepLinkDispatcher using the activity's activity reference.
 */
package com.peldavio.user.coupon.activity

import android.net.Uri
import android.text.TextUtils
import androidx.compose.foundation.layout.EventCollectSwitch
import com.peldavio.account.dispatch.DeepLinkDispatcher
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.common.adapter.GiftCouponAdapter
import com.peldavio.data.manager.TrackerDataManager

class MyCouponItemClickListener(private val activity: MyCouponActivity) : GiftCouponAdapter.ItemClickListener {

    override fun onItemClick(schema: String) {
        val data = TrackerDataManager.getTrackerData()
        // An empty schema leaves the tracker's existing scheme in place instead of clearing it.
        if (!TextUtils.isEmpty(schema)) {
            data.scheme = schema
        }
        // The tracking event is uploaded only when EventCollectSwitch.state equals 1. Navigation below happens either
        // way.
        if (EventCollectSwitch.state == 1) {
            val event = RouteUtils.createRouter("174607", "eventId", "174607")
            event.trackerData = data
            event.upload(2)
        }
        val uri = Uri.parse(schema)
        DeepLinkDispatcher.handleUri(activity.activity, uri)
    }
}
