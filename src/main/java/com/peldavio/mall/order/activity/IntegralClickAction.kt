/*
 * When the points area is tapped, requests points dialog data for the current order and hands the
 * result to IntegralDialogInfoCallback. Nothing is sent when the network check fails.
 */
package com.peldavio.mall.order.activity

import androidx.constraintlayout.widget.ConstraintLayout
import com.peldavio.event.detail.dialog.ValueChangedObserver
import app.util2.NetworkChecker
import app.order.OrderViewModel
import com.peldavio.common.bean.order.IntegralDialogBean

/**
 * 积分区域点击事件
 */
class IntegralClickAction(private val activity: ConfirmOrderActivity) : (ConstraintLayout) -> Unit {
    /**
     * 获取积分弹窗
     */
    override fun invoke(it: ConstraintLayout) {
        if (!NetworkChecker.checkNetwork()) {
            return
        }
        // The cipher id is sent only while cipherStatus is 1; otherwise an empty string is sent.
        OrderViewModel.submitPayment(activity.lastBottomPayCents, activity.orderInfo.orderId, if (activity.cipherStatus == 1) activity.cipherId else "", activity.couponId)
            .observe(activity, ValueChangedObserver(10) { IntegralDialogInfoCallback(activity).invoke(it as IntegralDialogBean?) })
    }
}
