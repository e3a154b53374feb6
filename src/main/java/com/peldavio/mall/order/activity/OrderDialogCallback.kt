/*
 * Dialog result handler whose behaviour depends on type. Type 0 treats the owner as
 * OrderDetailsActivity and records event 171308 with event type 0, the order id, the sku ids and
 * the order status. Any other type treats the owner as SizeSelectDialog and forwards to its
 * mListener. The owner must match the type or the cast throws.
 */
package com.peldavio.mall.order.activity

import app.callback.BaseActivity2
import app.click2.CommonDialog
import app.sizetab.SizeSelectDialog
import track.TrackEventBuilder

class OrderDialogCallback(
    private val owner: BaseActivity2,
    private val type: Int,
) : CommonDialog.DialogListener {

    override fun onResult(dialog: CommonDialog) {
        when (type) {
            0 -> {
                val activity = owner as OrderDetailsActivity
                val bd = TrackEventBuilder("171308")
                bd.setOrderId(activity.orderDetail?.orderId)
                bd.setSkuId(activity.getSkuIds())
                bd.setTabPosition(activity.orderDetail?.orderStatus)
                bd.setEventType(0)
                bd.track()
            }
            else -> {
                val sizeDialog = owner as SizeSelectDialog
                // A null mListener makes this a no-op.
                sizeDialog.mListener?.onSelected()
            }
        }

    }
}
