/*
 * Dialog listener whose confirm and cancel both just dismiss the dialog, for messages that need no
 * follow-up action.
 */
package com.peldavio.mall.order.activity

import app.click2.CommonDialog
import com.peldavio.common.dialog.MessageDialogListener

class DismissDialogListener : MessageDialogListener {
    override fun onCancel(dialog: CommonDialog) {
        dialog.dismiss()
    }

    override fun onConfirm(dialog: CommonDialog) {
        dialog.dismiss()
    }
}
