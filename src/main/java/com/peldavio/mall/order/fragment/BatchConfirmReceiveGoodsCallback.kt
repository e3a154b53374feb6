/*
 * Handles the reply to a confirm-receipt request for one order. The fragment's loading dialog is
 * hidden first in every case, and then the result code decides what happens next.
 */
package com.peldavio.mall.order.fragment

import com.peldavio.common.bean.mall.order.OrdersItemInfo
import com.peldavio.common.bean.order.OrderStatusBean
import com.jeremyliao.liveeventbus.LiveEventBus
import app.click2.ToastUtils2

class BatchConfirmReceiveGoodsCallback(private val fragment: BoutiqueOrderFragment, private val orderInfo: OrdersItemInfo) : Function1<OrderStatusBean?, Unit> {
    override fun invoke(bean: OrderStatusBean?) {
        fragment.hideLoadingDialog()
        // Code 2000 posts an empty "event_enter_order" event and closes confirmReceiveDialog. Code
        // 3012 reloads this order's detail in that dialog and toasts the message. Any other reply,
        // including null, toasts bean?.msg.
        if (bean != null && bean.code == 2000) {
            LiveEventBus.get("event_enter_order", String::class.java).post("")
            fragment.confirmReceiveDialog?.dismiss()
        } else if (bean != null && bean.code == 3012) {
            fragment.confirmReceiveDialog?.loadOrderDetail(orderInfo.orderId)
            ToastUtils2.show(bean.msg, false)
        } else {
            ToastUtils2.show(bean?.msg, false)
        }
    }
}
