/*
 * Shows a delete option when a secondary comment is long-pressed by a user allowed to remove it.
 * Choosing the option hands the positions and commentId to DeleteConfirmListener, which calls
 * deleteCommit on the activity.
 */
package com.peldavio.featured.activity

import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.dialog.SelectDialog
import com.peldavio.featured.R
import com.peldavio.featured.adapter.SecondaryCommentAdapter

/**
 * 长按监听事件
 */
class CommentLongClickListener(private val activity: CampaignActivity) :
    SecondaryCommentAdapter.OnSecondaryItemLongClickListener {


    override fun onItemLongClick(parentPosition: Int, subPosition: Int, commentId: String) {
        // Allowed means logged in, with a uid equal to either activityTag or the uid of the
        // pressed sub-comment at parentPosition and subPosition in the current list; anyone else
        // gets no dialog.
        if (LoginInfo.getInstance().isLogin &&
            (LoginInfo.getInstance().uid == activity.activityTag ||
                    LoginInfo.getInstance().uid == activity.mAdapter
                .getCurrentCommentList()[parentPosition].commentVoList[subPosition].uid)
        ) {
            val selectDialog = SelectDialog(activity.getActivity())
            selectDialog.setItems(activity.getString(R.string.common_delete))
            selectDialog.listener =
                DeleteConfirmListener(
                    activity,
                    parentPosition,
                    subPosition,
                    commentId
                )
            selectDialog.show()
        }
    }
}
