/*
 * Handles the reply to a receipt confirmation, always hiding the loading dialog first. Code 2000
 * dismisses the item dialog, reloads the order and posts event_enter_order. Code 3012 reloads the
 * dialog's items and shows the message. Anything else only shows the message.
 */
package com.peldavio.mall.order.activity

import app.click2.ToastUtils2
import com.peldavio.common.bean.order.OrderStatusBean
import com.jeremyliao.liveeventbus.LiveEventBus

internal class OrderEnterCallback(
    private val activity: OrderDetailsActivity,
    private val orderId: String?
) : (OrderStatusBean?) -> Unit {
    override fun invoke(result: OrderStatusBean?) {
        activity.hideDialog()
        if (result?.code == 2000) {
            activity.confirmDialogBuilder?.dismiss()
            activity.loadOrderDetails(orderId)
            LiveEventBus.get("event_enter_order", String::class.java).post("")
        } else if (result?.code == 3012) {
            activity.confirmDialogBuilder?.loadOrderDetail(orderId ?: "")
            ToastUtils2.show(result.msg, false)
        } else {
            ToastUtils2.show(result?.msg, false)
        }
    }
}
