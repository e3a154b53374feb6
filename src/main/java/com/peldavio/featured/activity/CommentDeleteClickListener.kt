/*
 * Turns a long press on a comment into an offer to delete it. This happens only when the user is
 * logged in and their uid equals either activity.activityTag or the uid of the pressed primary
 * comment. In that case a one-item selection dialog is shown, and CommentSubmitListener handles
 * the choice with the same positions and comment id.
 */
package com.peldavio.featured.activity

import com.peldavio.common.bean.comment.CommentPrimaryData
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.dialog.SelectDialog
import com.peldavio.featured.R
import com.peldavio.featured.adapter.PrimaryCommentAdapter

class CommentDeleteClickListener(val activity: CampaignActivity) : PrimaryCommentAdapter.OnPrimaryItemLongClickListener {
    override fun onItemLongClick(itemPosition: Int, subItemPosition: Int, commentId: String) {
        if (LoginInfo.getInstance().isLogin) {
            // The cast assumes the entry at itemPosition is a CommentPrimaryData; even when a
            // reply (subItemPosition) is pressed, authorship is checked against the primary
            // comment's uid.
            if (LoginInfo.getInstance().uid != activity.activityTag && LoginInfo.getInstance().uid != (activity.mAdapter.getCurrentCommentList()[itemPosition] as CommentPrimaryData).uid) {
                return
            }
            val dialog = SelectDialog(activity.getActivity())
            dialog.setItems(activity.getString(R.string.common_delete))
            dialog.listener = CommentSubmitListener(activity,itemPosition,subItemPosition,commentId)
            dialog.show()
        }
    }

}
