/*
 * Dialog button handler that records on the detail activity that its dialog was closed.
 */
package com.peldavio.purchase.activity

import app.click2.CommonDialog

class DetailCancelListener(
    private val activity: PurchaseGoodsDetailActivity
) : CommonDialog.DialogListener {
    override fun onDialogClick(dialog: CommonDialog?) {
        activity.dialogClosed = true
    }
}
