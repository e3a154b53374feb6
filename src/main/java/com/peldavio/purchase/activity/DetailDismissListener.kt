/*
 * Any click on this dialog button sets dialogClosed on the detail activity, the same as the cancel
 * handler.
 */
package com.peldavio.purchase.activity

import app.click2.CommonDialog

class DetailDismissListener(
    private val activity: PurchaseGoodsDetailActivity
) : CommonDialog.DialogListener {
    override fun onDialogClick(dialog: CommonDialog?) {
        activity.dialogClosed = true
    }
}
