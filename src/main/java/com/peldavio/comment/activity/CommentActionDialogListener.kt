/*
 * Whichever item is picked in the CommonDialog, asks CommentActivity to delete the comment at the
 * stored group and child positions, passing 1, then dismisses the dialog.
 */
package com.peldavio.comment.activity

import com.peldavio.common.dialog.SelectDialogListener
import app.click2.CommonDialog

class CommentActionDialogListener(
    private val activity: CommentActivity,
    private val groupPosition: Int,
    private val childPosition: Int,
    private val commentId: String
) : SelectDialogListener<Any> {
    override fun onItemSelected(
        dialog: CommonDialog,
        position: Int
    ) {
        activity.deleteComment(groupPosition, childPosition, commentId, 1)
        dialog.dismiss()
    }
}
