/*
 * Handles the report dialog's buttons: confirm only dismisses it, while cancel calls
 * QiyuReportUtil.commonService and then dismisses when the device is online.
 */
package com.peldavio.comment.activity

import com.peldavio.comment.R
import com.peldavio.common.dialog.MessageDialogListener
import com.peldavio.qiyu.helper.QiyuReportUtil
import app.click2.CommonDialog
import app.click2.ToastUtils2
import network.NetworkUtils2

class CommentReportDialogListener(
    val activity: CommentActivity
) : MessageDialogListener {

    override fun onConfirm(dialog: CommonDialog) {
        dialog.dismiss()
    }

    override fun onCancel(dialog: CommonDialog) {
        val activity = activity
        // Offline, a toast appears and the dialog stays open so the user can retry.
        if (!NetworkUtils2.isConnected(activity.activity)) {
            ToastUtils2.show(activity.activity, activity.getString(R.string.common_network))
        } else {
            QiyuReportUtil.commonService(activity.activity)
            dialog.dismiss()
        }
    }
}
