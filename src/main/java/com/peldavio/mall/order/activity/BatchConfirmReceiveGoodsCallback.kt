/*
 * Reacts to a confirm-receipt result for one order, always hiding the activity's loading dialog
 * before looking at the code.
 */
package com.peldavio.mall.order.activity

import com.peldavio.common.bean.mall.order.OrdersItemInfo
import com.peldavio.common.bean.order.OrderStatusBean
import com.jeremyliao.liveeventbus.LiveEventBus
import app.click2.ToastUtils2

internal class BatchConfirmReceiveGoodsCallback(private val activity: MyOrdersListActivity, private val orderInfo: OrdersItemInfo):
    (OrderStatusBean) -> Unit {
    override fun invoke(bean: OrderStatusBean) {
        activity.hideDialog()
        // Code 2000 posts an empty string on "event_enter_order" and closes the confirm dialog;
        // 3012 reloads this order's detail in that dialog and then shows the message; any other
        // code only shows the message.
        if(bean?.code == 2000) {
            LiveEventBus.get("event_enter_order", String::class.java).post("")
            activity.confirmReceiveDialog?.dismiss()
        } else if(bean?.code == 3012) {
            activity.confirmReceiveDialog?.loadOrderDetail(orderInfo.orderId)
            ToastUtils2.show(bean.msg, false)
        } else {
            ToastUtils2.show(bean.msg, false)
        }
    }

}
