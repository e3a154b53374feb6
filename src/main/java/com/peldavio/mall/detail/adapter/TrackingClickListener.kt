/*
 * Handles taps for either a designer entry or an order row, chosen by the type given to the
 * constructor. The caller must pass matching objects, since onClick casts them: a DesignerInfo,
 * DesignerInfoHolder and page title String for type 0, and otherwise an OrdersItemInfo, a
 * StringBuilder of sku ids and the OrderListAdapter. A designer tap tracks and opens the designer
 * page; what an order tap does depends on the order's status.
 */
package com.peldavio.mall.detail.adapter

import android.support.v4.media.TrackEventFactory
import android.text.TextUtils
import android.view.View
import androidx.compose.foundation.layout.TrackerSwitch
import app.util2.FastClickUtil
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.common.bean.designer.DesignerInfo
import com.peldavio.common.bean.mall.order.OrdersItemInfo
import com.peldavio.data.manager.FBTrackerUploadManager
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.mall.order.adapter.OrderListAdapter
import app.route.DesignerRouter
import app.route.OrderRouter
import java.io.Serializable

class TrackingClickListener : View.OnClickListener {

    val info: Serializable
    val payload: Any
    val extra: Any
    // 0: designer entry click, otherwise: order item click
    val type: Int

    constructor(
        info: Serializable,
        payload: Any,
        extra: Any,
        type: Int
    ) {
        this.info = info
        this.payload = payload
        this.extra = extra
        this.type = type
    }

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val info = info as DesignerInfo
                val holder = payload as DesignerInfoHolder
                val pageTitle = extra as String
                // Rapid repeat taps end here, before the uid check and tracking.
                if (FastClickUtil.isFastClick(v)) return
                if (TextUtils.isEmpty(info.uid)) {
                    return
                }
                DesignerInfoHolder.trackClick(
                    2,
                    pageTitle,
                    info.uid
                )
                DesignerRouter.openDesigner(0, info.uid ?: "")
            }
            else -> {
                val info = info as OrdersItemInfo
                val ids = payload as StringBuilder
                val adapter = extra as OrderListAdapter
                // Status 1 builds tracker data and opens the order details; statuses 2, 5 and 6
                // track an event and show logistics; any other status does nothing.
                if (info.orderStatus == 1) {
                    val orderId = info.orderId
                    val data = TrackerDataManager.createTrackerData()
                    // orderId and skuIds are set on the tracker data only when non-empty, leaving
                    // those fields unset otherwise.
                    if (!TextUtils.isEmpty(orderId)) {
                        data.orderId = orderId
                    }
                    val skuIds = ids.toString()
                    if (!TextUtils.isEmpty(skuIds)) {
                        data.skuIds = skuIds
                    }
                    // The tracker is queued for upload only when the tracker switch state is 1 and
                    // the RouteUtils check is false; order details open either way.
                    if (TrackerSwitch.trackerState == 1 &&
                        !RouteUtils.equalsParams("", "eventId", "", "eventId", "", "0")
                    ) {
                        val tracker = TrackerDataManager.createTrackerBean(2, "", data)
                        FBTrackerUploadManager.instance.addTracker(tracker)
                    }
                    OrderRouter.openOrderDetails(info.orderId, "")
                } else if (info.orderStatus == 5 || info.orderStatus == 6
                    || info.orderStatus == 2) {
                    val eventType = TrackEventFactory.create("", "eventId", "")
                    eventType.setOrderId(info.orderId)
                    // The tracked sku ids come from the caller's StringBuilder, while the
                    // logistics call below uses ids rebuilt from orderItems.
                    eventType.setSkuIds(ids.toString())
                    eventType.setTab(adapter.tab)
                    eventType.track()
                    // Comma-separated sku ids of all items in the order
                    val reach = StringBuilder()
                    // A comma follows every id but the last, so sku ids 11, 12 and 13 give
                    // "11,12,13"; an order with no items passes an empty string.
                    for (i in 0 until info.orderItems.size) {
                        if (i == info.orderItems.size - 1) {
                            reach.append(info.orderItems[i].skuId)
                        } else {
                            reach.append(info.orderItems[i].skuId)
                            reach.append(",")
                        }
                    }
                    adapter.showLogisticsDetail(
                        info.orderId,
                        reach.toString()
                    )
                }
            }
        }
    }
}
