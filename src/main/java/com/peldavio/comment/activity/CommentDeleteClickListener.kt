/*
 * Lets a long press on a comment open a one-item delete dialog, allowed only for the logged-in
 * user who owns the content or wrote the comment; the dialog's listener carries out the deletion.
 */
package com.peldavio.comment.activity

import com.peldavio.comment.R
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.dialog.SelectDialog
import app.comment.ui.CommentPrimaryAdapter

class CommentDeleteClickListener(
    val activity: CommentActivity,
) : CommentPrimaryAdapter.OnCommentPrimaryLongClickListener {

    override fun onItemLongClick(position: Int, childPosition: Int, commentId: String) {
        if (LoginInfo.getInstance().isLogin) {
            // position indexes the top-level comment list, so the author check uses the top-level
            // comment even when childPosition points at a reply.
            if (!(LoginInfo.getInstance().uid ==
                        activity.contentUid ||
                        LoginInfo.getInstance().uid ==
                        activity.mAdapter.comments[position].uid)
            ) {
                return
            }
            val dialog = SelectDialog(
                activity.activity
            )
            dialog.setItems(activity.getString(R.string.common_delete))
            // Dim the content behind the dialog
            dialog.setBackgroundDimEnabled(true)
            dialog.listener = CommentActionDialogListener(
                activity, position, childPosition, commentId
            )
            dialog.show()
        }
    }
}
