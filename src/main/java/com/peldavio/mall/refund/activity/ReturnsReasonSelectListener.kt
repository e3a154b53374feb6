/*
 * Shows the reason picked in the reason dialog on the apply-returns screen, then has the screen
 * recompute whether submitting is allowed.
 */
package com.peldavio.mall.refund.activity

import com.peldavio.mall.refund.dialog.RefundReasonSelectListener
import app.click2.CommonDialog

class ReturnsReasonSelectListener(
    private val activity: ApplyReturnsActivity
) : RefundReasonSelectListener<Any> {

    override fun onReasonSelected(dialog: CommonDialog, position: Int) {
        activity.viewBinding.tvRefundReason.text = activity.reasonList[position]
        ApplyReturnsActivity.refreshSubmitState(activity)
    }
}
