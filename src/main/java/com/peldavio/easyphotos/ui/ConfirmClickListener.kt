/*
 * Handles the confirm button of a message dialog for two kinds of host, chosen by kind. Kind 0
 * hands the dialog to EditPreviewActivity's delete confirmation, which dismisses it. Any other
 * kind opens an UploadImageDialog with its wechat view visible on a UserBigAvatarActivity, then
 * dismisses the confirmation dialog.
 */
package com.peldavio.easyphotos.ui

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.click2.CommonDialog
import com.peldavio.common.dialog.MessageDialogListener
import com.peldavio.common.dialog.UploadImageDialog
import com.peldavio.user.page.ui.UserAvatarPickerListener
import com.peldavio.user.page.ui.UserBigAvatarActivity

class ConfirmClickListener(val host: AppCompatActivity, val kind: Int) :
    MessageDialogListener {
    override fun onConfirm(dialog: CommonDialog) {
        // Each branch casts host to the activity type that kind implies, so a host of another type
        // throws ClassCastException.
        when (kind) {
            0 -> EditPreviewActivity.confirmDelete(
                host as EditPreviewActivity,
                dialog
            )

            else -> {
                val activity = host as UserBigAvatarActivity
                val uploadDialog = UploadImageDialog(activity, UserAvatarPickerListener(activity))
                uploadDialog.wechatView.visibility = View.VISIBLE
                uploadDialog.showDialog()
                dialog.dismiss()
            }
        }
    }
}
