/*
 * Message dialog listener that closes the dialog on confirm and does nothing on cancel.
 */
package com.peldavio.common.dialog

import app.click2.CommonDialog

class DialogConfirmListener: MessageDialogListener{
    override fun onCancel(dialog: CommonDialog) {
    }

    override fun onConfirm(dialog: CommonDialog) {
        dialog.dismiss()
    }
}
