/*
 * Confirm handler for a message dialog that branches on the type given at construction. Type 0
 * opens an image upload dialog with its WeChat option shown over the invite change-info screen.
 * Any other type asks the birthday gift screen to modify the birth date. Both branches then
 * dismiss the dialog that was confirmed.
 */
package com.peldavio.event.detail.activity

import android.view.View
import app.click2.CommonDialog
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.dialog.MessageDialogListener
import com.peldavio.common.dialog.UploadImageDialog
import com.peldavio.user.member.activity.BirthdayGiftActivity

class ConfirmDialogListener(private val activity: CommonActivity<*>, private val type: Int) : MessageDialogListener {

    override fun onConfirm(commonDialog: CommonDialog) {
        when (type) {
            0 -> {
                // Type 0 requires the activity to be an InviteChangeInfoActivity, since this cast
                // is unchecked.
                val changeInfoActivity = activity as InviteChangeInfoActivity
                val uploadImageDialog = UploadImageDialog(changeInfoActivity, InviteChangeInfoDialogListener(changeInfoActivity))
                uploadImageDialog.wechatView.visibility = View.VISIBLE
                uploadImageDialog.showDialog()
                commonDialog.dismiss()
            }
            else -> {
                (activity as BirthdayGiftActivity).modifyBirth()
                commonDialog.dismiss()
            }
        }
    }
}
