package com.peldavio.purchase.activity

import com.peldavio.common.dialog.MessageDialogListener
import app.click2.CommonDialog

class PurchaseCodeDialogListener(private val activity: PurchaseCodeActivity) : MessageDialogListener {
    override fun onCancel(dialog: CommonDialog) {
        dialog.dismiss()
    }

    /**
     * The checkbox is ticked before bindCode runs, so the binding sees it checked.
     */
    override fun onConfirm(dialog: CommonDialog) {
        activity.viewBinding.checkBox.isChecked = true
        activity.bindCode()
        dialog.dismiss()
    }
}
