/*
 * Handles both buttons of ReturnsActivity's message dialog. Each button reports tracking event
 * 172202 with type 3, the first item's SKU id, the order id and the refund id. Cancel reports
 * status 0, and confirm reports status 1.
 */
package com.peldavio.mall.refund.activity

import com.peldavio.common.dialog.MessageDialogListener
import app.click2.CommonDialog
import track.TrackEventBuilder

class ReturnsDialogListener(private val activity: ReturnsActivity) : MessageDialogListener {
    override fun onCancel(dialog: CommonDialog?) {
        TrackEventBuilder("172202").run {
            setStatus(0)
            setSkuId(activity.returnsInfo?.itemsList?.firstOrNull()?.skuId)
            setOrderId(activity.returnsInfo?.orderId)
            setType(3)
            setRefundId(activity.returnsInfo?.refundId)
            report()
        }
    }

    override fun onConfirm(dialog: CommonDialog?) {
        // Confirm dismisses the dialog here, then calls checkChangeDetailToReturn with 1 and the
        // refund id before reporting. Cancel leaves dismissal to the dialog.
        dialog?.dismiss()
        activity.checkChangeDetailToReturn(1, activity.returnsInfo?.refundId)
        TrackEventBuilder("172202").run {
            setStatus(1)
            setSkuId(activity.returnsInfo?.itemsList?.firstOrNull()?.skuId)
            setOrderId(activity.returnsInfo?.orderId)
            setType(3)
            setRefundId(activity.returnsInfo?.refundId)
            report()
        }
    }
}
