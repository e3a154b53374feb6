/*
 * Message-dialog listener whose cancel and confirm both do nothing but dismiss the dialog.
 */
package com.peldavio.purchase.activity

import com.peldavio.common.dialog.MessageDialogListener
import app.click2.CommonDialog

class EmptyDialogListener : MessageDialogListener {
    override fun onCancel(dialog: CommonDialog) {
        dialog.dismiss()
    }

    override fun onConfirm(dialog: CommonDialog) {
        dialog.dismiss()
    }
}
