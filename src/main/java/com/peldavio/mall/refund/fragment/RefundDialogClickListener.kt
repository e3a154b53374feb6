/*
 * Handles the two buttons of the dialog that cancels a refund. Confirm closes the dialog. When
 * online, it shows a loading dialog and asks the fragment's view model to cancel the refund, and a
 * TargetObserver receives the result. When offline, it shows a network toast. Both buttons send
 * the same tracking event, which differs only in click type: 1 for confirm and 0 for cancel.
 */
package com.peldavio.mall.refund.fragment

import android.support.v4.media.TrackHelper
import com.peldavio.common.dialog.MessageDialogListener
import com.peldavio.designer.fragment.TargetObserver
import com.peldavio.mall.R
import network.NetworkUtils2
import app.click2.CommonDialog
import app.click2.ToastUtils2
class RefundDialogClickListener(private val fragment: RefundDetailFragment) : MessageDialogListener {

    override fun onConfirm(dialog: CommonDialog?) {
        dialog?.dismiss()
        val isNetWorkAvailable = NetworkUtils2.isConnected(fragment.activity)
        if (isNetWorkAvailable) {
            fragment.showLoadingDialog()
            // Without refundInfo, the cancel request is still sent, using the fallback id.
            val refundId = fragment.refundInfo?.refundId ?: ""
            val target = fragment.mViewModel.cancelRefund(refundId)
            target.observe(fragment, TargetObserver(fragment, 11))
        } else {
            ToastUtils2.show(
                fragment.activity,
                fragment.getString(R.string.common_network)
            )
        }
        // The tracking event is sent after the online check, so it goes out whether or not the
        // request was made.
        fragment.refundInfo?.apply {
            val event = TrackHelper.startEvent("172202", "eventId", "172202")
            event.setClickType(1)
            event.setSkuId(itemsList?.get(0)?.skuId)
            event.setOrderId(orderId)
            event.setType(type)
            event.setRefundId(refundId)
            event.send()
        }
    }

    override fun onCancel(dialog: CommonDialog?) {
        fragment.refundInfo?.apply {
            val event = TrackHelper.startEvent("172202", "eventId", "172202")
            event.setClickType(0)
            event.setSkuId(itemsList?.get(0)?.skuId)
            event.setOrderId(orderId)
            event.setType(type)
            event.setRefundId(refundId)
            event.send()
        }
    }
}
