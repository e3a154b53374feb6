/*
 * Deletes a reply once the menu item is chosen. It passes the stored position, sub-position and
 * id, plus the constant 3, to CommentActivity.deleteComment, then closes the dialog.
 */
package com.peldavio.comment.activity

import com.peldavio.common.dialog.SelectDialogListener
import app.click2.CommonDialog

class CommentDeleteConfirmListener(
    private val activity: CommentActivity,
    private val position: Int,
    private val subPosition: Int,
    private val commentId: String
) : SelectDialogListener<Any> {

    override fun onItemSelected(selectDialog: CommonDialog, which: Int) {
        activity.deleteComment(position, subPosition, commentId, 3)
        selectDialog.dismiss()
    }
}
