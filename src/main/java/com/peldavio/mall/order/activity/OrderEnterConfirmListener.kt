/*
 * Confirms receipt from the order details page. When offline, it shows a toast and keeps the
 * dialog open. When online, it records event 171308 with event type 1 and dismisses the dialog. It
 * then shows the activity's dialog and asks OrderViewModel to remove the item ids, passing the
 * result to OrderEnterCallback through a PageLiveObserver bound to the activity.
 */
package com.peldavio.mall.order.activity

import app.click2.CommonDialog
import app.click2.ToastUtils2
import network.NetworkUtils2
import com.peldavio.common.dialog.MessageDialogListener
import com.peldavio.fabs.activity.PageLiveObserver
import com.peldavio.mall.R
import track.TrackEventBuilder
import app.order.OrderViewModel
import com.peldavio.common.bean.order.OrderStatusBean

/**
 *确认收货
 */
class OrderEnterConfirmListener(
    private val activity: OrderDetailsActivity,
    private val orderId: String,
    private val itemsId: ArrayList<String>
) : MessageDialogListener {
    override fun onConfirm(dialog: CommonDialog) {
        if (!NetworkUtils2.isConnected(activity.activity)) {
            ToastUtils2.show(activity.activity, activity.getString(R.string.common_network))
            return
        }
        val bd = TrackEventBuilder("171308")
        bd.setOrderId(activity.orderDetail?.orderId)
        bd.setSkuId(activity.getSkuIds())
        bd.setTabPosition(activity.orderDetail?.orderStatus)
        bd.setEventType(1)
        bd.track()

        dialog.dismiss()

        activity.showDialog()

        val resultSource = OrderViewModel.removeOrderItems(orderId, itemsId)
        // If removeOrderItems returns null, nothing is observed. A new OrderEnterCallback is built
        // for each value emitted.
        resultSource?.observe(activity, PageLiveObserver(5) { OrderEnterCallback(activity, orderId).invoke(it as OrderStatusBean?) })
    }
}
