/*
 * Builds and shows the points detail dialog from the response data. First it syncs the order's
 * acquirePoint and its description when the server value differs, then it reports a tracking event
 * with the order and SKU ids. A null bean or null data stops everything.
 */
package com.peldavio.mall.order.activity

import android.support.v4.media.TrackHelper
import com.peldavio.common.bean.order.IntegralDialogBean
import com.peldavio.mall.detail.dialog.IntegralDetailDialog

/**
 * 积分弹窗数据回调
 */
class IntegralDialogInfoCallback(private val activity: ConfirmOrderActivity) : (IntegralDialogBean?) -> Unit {
    override fun invoke(bean: IntegralDialogBean?) {
        val data = bean?.data ?: return
        // Comparing first means the description is set only when the value actually changed.
        if (data.acquirePoint != activity.orderInfo.acquirePoint) {
            activity.orderInfo.acquirePoint = data.acquirePoint
            activity.setAcquirePointDesc(data.acquirePointDesc)
        }
        val logParam = TrackHelper.startEvent("171103", "eventId", "171103")
        logParam.setSkuIds(activity.getSkuIds())
        logParam.setOrderId(activity.orderInfo.orderId)
        logParam.setType(8)
        logParam.setIndex(0)
        logParam.report()

        val choicePriceDialog = IntegralDetailDialog(activity)
        choicePriceDialog.bindData(data)
        val orderId: String = activity.orderInfo.orderId
        val skuIds: String = activity.getSkuIds()
        choicePriceDialog.setOrderInfo(orderId, skuIds, 0)
        choicePriceDialog.eventTag = 8
        choicePriceDialog.showDialog()
    }
}
