/*
 * On click, reports event 171118 and then shows payment.titleToast as a toast. The order id and
 * SKU ids come from the activity, while the order status comes from the orderDetailInfo passed to
 * the constructor, so the two sources can differ.
 */
package com.peldavio.mall.order.activity

import android.view.View
import com.peldavio.common.bean.order.OrderDetailsBean
import app.click2.ToastUtils2
import track.TrackEventBuilder

/**
 * 订单详情点击：上报埋点并弹出提示
 *
 * @property activity OrderDetailsActivity
 * @property orderDetailInfo OrderDetailsBean.OrderDetailInfo
 * @property payment OrderDetailsBean.Payment
 */
class OrderDetailsEventClickListener(
    val activity: OrderDetailsActivity,
    val orderDetailInfo: OrderDetailsBean.OrderDetailInfo,
    val payment: OrderDetailsBean.Payment
): View.OnClickListener {

    override fun onClick(v: View?) {
        TrackEventBuilder("171118").apply {
            setOrderId(activity.orderId)
            setSkuIds(activity.getSkuIds())
            setOrderStatus(orderDetailInfo.orderStatus)
        }.send()
        // The toast text comes straight from the payment bean, and this listener applies no empty
        // check to it.
        ToastUtils2.show(payment.titleToast, false)
    }

}
