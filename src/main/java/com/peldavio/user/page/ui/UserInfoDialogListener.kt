/*
 * Handles the profile screen's save prompt. Confirming calls saveNickname only when NetworkChecker
 * reports a connection, and the dialog closes either way. Cancelling closes the dialog, resets the
 * save colour and goes back.
 */
package com.peldavio.user.page.ui

import com.peldavio.common.dialog.MessageDialogListener
import app.util2.NetworkChecker
import app.click2.CommonDialog

class UserInfoDialogListener(private val activity: UserInfoActivity) : MessageDialogListener {

    override fun onConfirm(dialog: CommonDialog) {
        if (NetworkChecker.checkNetwork()) {
            activity.saveNickname()
        }
        dialog.dismiss()
    }

    override fun onCancel(dialog: CommonDialog) {
        dialog.dismiss()
        activity.updateSaveTextColor(false)
        activity.onBackPressed()
    }

}
