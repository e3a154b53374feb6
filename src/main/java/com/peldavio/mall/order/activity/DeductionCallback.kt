/*
 * Opens the point deduction page with the response data, order id and SKU ids. A null bean or any
 * code other than 2000 shows the network error string instead.
 */
package com.peldavio.mall.order.activity

import com.peldavio.common.bean.order.DeductionBean
import com.peldavio.mall.R
import app.route.OrderRouter
import app.click2.ToastUtils2

/**
 * 点数抵扣信息回调
 */
class DeductionCallback(private val activity: ConfirmOrderActivity) : (DeductionBean?) -> Unit {
    override fun invoke(bean: DeductionBean?) {
        if (bean == null || bean.code != 2000) {
            ToastUtils2.show(activity, activity.getString(R.string.common_network))
            return
        }
        val deductionBean = bean.data
        OrderRouter.openPointDeduction(deductionBean, activity.orderInfo.orderId, activity.getSkuIds())
    }
}
