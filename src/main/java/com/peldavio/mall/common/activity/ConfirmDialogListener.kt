/*
 * Closes the dialog when it is confirmed; the cancel callback is empty, so cancelling triggers no
 * action here.
 */
package com.peldavio.mall.common.activity

import com.peldavio.common.dialog.ScrollMessageDialogListener
import app.click2.CommonDialog

class ConfirmDialogListener : ScrollMessageDialogListener {

    override fun onCancel(dialog: CommonDialog) {
    }

    override fun onConfirm(dialog: CommonDialog) {
        dialog.dismiss()
    }
}
