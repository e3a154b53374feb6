/*
 * Shows the reason picked in the refund reason dialog on the apply-refund screen and enables its
 * next button.
 */
package com.peldavio.mall.refund.activity

import com.peldavio.mall.refund.dialog.RefundReasonSelectListener
import app.click2.CommonDialog

class ApplyRefundSelectListener(
    private val activity: ApplyRefundActivity,
) : RefundReasonSelectListener<Any> {
    override fun onReasonSelected(dialog: CommonDialog, position: Int) {
        // The position must index reasonList, and the dialog is not dismissed here.
        activity.viewBinding.tvReason.text = activity.reasonList[position]
        activity.viewBinding.tvNext.isEnabled = true
    }
}
