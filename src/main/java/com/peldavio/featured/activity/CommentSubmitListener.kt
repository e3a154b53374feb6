/*
 * Handles a CommonDialog selection by asking the campaign activity to delete the comment given by
 * index, group id and comment id.
 */
package com.peldavio.featured.activity

import com.peldavio.common.dialog.SelectDialogListener
import app.click2.CommonDialog

class CommentSubmitListener(
    val activity: CampaignActivity,
    val index: Int,
    val groupId: Int,
    val commentId: String
) : SelectDialogListener<Any> {

    override fun onItemSelected(commonDialog: CommonDialog, pos: Int) {
        activity.deleteCommit(index, groupId, commentId, 1)
        // The dialog is dismissed only after the delete request is made, and for any selected
        // position.
        commonDialog.dismiss()
    }

}
