/*
 * Routes taps on order item groups by data.type. Type 0 opens a GiftDialog that holds the group's
 * gift items. Types 1 and 2 open the activity match dialog through MallRouter. Each branch reports
 * its own tracking event, and any other type does nothing.
 */
package com.peldavio.mall.order.activity

import com.peldavio.common.bean.order.OrderItemsGroup
import com.peldavio.mall.order.adapter.OrderDetailAdapter
import com.peldavio.mall.order.dialog.GiftDialog
import app.route.MallRouter

/**
 * 监听分组
 *
 * @property activity OrderDetailsActivity
 */
class OrderDetailsGroupClickListener(
    val activity: OrderDetailsActivity
): OrderDetailAdapter.OnItemClickListener {


    /**
     * 分组点击
     *
     * @param data OrderItemsGroup
     */
    override fun onGroupClick(data: OrderItemsGroup) {
        if (data.type == 0) {   //赠品弹窗
            val dialog = GiftDialog()
            dialog.showIn(activity.supportFragmentManager)
            // The gift list and group are assigned right after showIn, so the dialog receives them
            // only once it has been handed to the fragment manager.
            dialog.giftList = data.orderActGiftItemsGroup
            dialog.itemsGroup = data
            android.support.v4.media.TrackHelper.startEvent("171110", "eventId", "171110").apply {
                setSkuIds(activity.getSkuIds())
                // This branch reports a fixed order status of 8, while the match branch reports
                // the order's real status.
                setOrderStatus(8)
                setOrderId(activity.orderId)
            }.send()
        } else if (data.type == 1 || data.type == 2) {
            MallRouter.openDialogMatch(
                data.activityId,
                activity.orderId,
                tab = activity.orderDetail?.orderStatus ?: 0,
                activityType = data.activityType
            )
            android.support.v4.media.TrackHelper.startEvent("171114", "eventId", "171114").apply {
                setSkuIds(activity.getSkuIds())
                setOrderStatus(activity.orderDetail?.orderStatus)
                setOrderId(activity.orderId)
                setActivityId(data.activityId)
                setType(data.type)
            }.send()
        }
    }

}
