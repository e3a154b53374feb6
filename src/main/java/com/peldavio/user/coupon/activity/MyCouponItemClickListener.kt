package com.peldavio.user.coupon.activity

import android.net.Uri
import android.text.TextUtils
import androidx.compose.foundation.layout.g_2
import com.peldavio.account.dispatch.DeepLinkDispatcher
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.common.adapter.GiftCouponAdapter
import com.peldavio.data.manager.TrackerDataManager

class MyCouponItemClickListener(private val activity: MyCouponActivity) : GiftCouponAdapter.ItemClickListener {

    override fun onItemClick(schema: String) {
        val data = TrackerDataManager.getTrackerData()
        // An empty schema keeps whatever scheme the tracker data already holds.
        if (!TextUtils.isEmpty(schema)) {
            data.scheme = schema
        }
        // The tracking event is uploaded only when g_2.a equals 1. Navigation below happens either
        // way.
        if (g_2.a == 1) {
            val event = RouteUtils.createRouter("174607", "eventId", "174607")
            event.trackerData = data
            event.upload(2)
        }
        val uri = Uri.parse(schema)
        DeepLinkDispatcher.handleUri(activity.activity, uri)
    }
}
