/*
 * Confirming ticks the code screen's checkbox, runs bindCode and then dismisses the dialog;
 * cancelling only dismisses it.
 */
package com.peldavio.purchase.activity

import com.peldavio.common.dialog.MessageDialogListener
import app.click2.CommonDialog

class PurchaseCodeDialogListener(private val activity: PurchaseCodeActivity) : MessageDialogListener {
    override fun onCancel(dialog: CommonDialog) {
        dialog.dismiss()
    }

    override fun onConfirm(dialog: CommonDialog) {
        (activity.viewBinding as app.purchase.binding.PurchaseCodeBinding).cbButton.isChecked = true
        // This runs after the checkbox has been set checked.
        activity.bindCode(activity)
        dialog.dismiss()
    }
}
