/*
 * Handles a long press on a reply in the nested comment list. When the user is logged in and is
 * either the content's owner or that reply's author, it shows a one-item delete menu, and
 * CommentDeleteConfirmListener handles the choice.
 */
package com.peldavio.comment.activity

import app.comment.ui.CommentSecondaryAdapter
import com.peldavio.comment.R
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.dialog.SelectDialog

class CommentDeleteClickListener2(
    private val activity: CommentActivity
) : CommentSecondaryAdapter.OnCommentSecondaryLongClickListener {

    override fun onItemLongClick(position: Int, positionChild: Int, commentId: String) {
        // If the user is not logged in, or is neither owner nor author, the long press does
        // nothing. position indexes mAdapter.comments and positionChild indexes that comment's
        // commentVoList, so both must be in range.
        if (LoginInfo.getInstance().isLogin) {
            // 判断是不是自己的
            if (LoginInfo.getInstance().uid == activity.contentUid || LoginInfo.getInstance().uid == activity.mAdapter.comments[position].commentVoList[positionChild].uid) {
                val selectDialog = SelectDialog(activity.activity)
                selectDialog.setItems(activity.getString(R.string.common_delete))
                selectDialog.listener = CommentDeleteConfirmListener(activity, position, positionChild, commentId)
                selectDialog.showDialog()
            }
        }

    }

}
