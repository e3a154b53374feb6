/*
 * Handles the confirm button of a message dialog. The action is chosen by the kind number, and
 * target is cast to the type that kind expects. Kinds 0 and 1 open an image-picking dialog with
 * the WeChat option visible, for the invite dialog or the user info screen. Any other kind closes
 * the user page screen.
 */
package com.peldavio.event.detail.dialog

import android.view.View
import com.peldavio.common.dialog.MessageDialogListener
import com.peldavio.common.dialog.UploadImageDialog
import com.peldavio.user.page.ui.UserInfoActivity
import com.peldavio.user.page.ui.UserInfoPickerListener
import com.peldavio.user.page.ui.UserPageActivity
import app.click2.CommonDialog

/**
 * A target whose type does not match its kind throws ClassCastException when confirm is pressed.
 */
class ConfirmDialogListener(private val target: Any, private val kind: Int) : MessageDialogListener {
    override fun onConfirm(commonDialog: CommonDialog) {
        when (kind) {
            0 -> {
                val dialog = target as InviteChangeInfoDialog
                UploadImageDialog(dialog.context, InviteOptionListener(dialog)).apply {
                    wechatView.visibility = View.VISIBLE
                    show()
                }
                commonDialog.dismiss()
            }

            1 -> {
                val activity = target as UserInfoActivity
                UploadImageDialog(activity, UserInfoPickerListener(activity)).apply {
                    wechatView.visibility = View.VISIBLE
                    show()
                }
                commonDialog.dismiss()
            }
            else -> {
                val activity = target as UserPageActivity
                // The message dialog is dismissed before its host activity finishes.
                commonDialog.dismiss()
                activity.finish()
            }
        }
    }
}
