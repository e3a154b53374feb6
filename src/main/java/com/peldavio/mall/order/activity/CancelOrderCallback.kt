/*
 * Handles the server's reply to an order cancellation. The loading dialog is always hidden. Code
 * 2000 reloads the order and posts event_cancel_order. Any other code shows its message. A null
 * reply only hides the dialog.
 */
package com.peldavio.mall.order.activity

import app.click2.ToastUtils2
import com.peldavio.common.bean.mall.order.CompleteOrderBean
import com.jeremyliao.liveeventbus.LiveEventBus

internal class CancelOrderCallback(
    private val activity: OrderDetailsActivity,
    private val orderId: String?
) : (CompleteOrderBean?) -> Unit {
    override fun invoke(result: CompleteOrderBean?) {
        activity.hideDialog()
        result?.let {
            if (it.code == 2000) {
                activity.loadOrderDetails(orderId)
                LiveEventBus.get("event_cancel_order", String::class.java).post("")
            } else {
                ToastUtils2.show(it.msg, false)
            }
        }
    }
}
