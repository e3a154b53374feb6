/*
 * Receives like taps from CommentLikeView. A logged-in user toggles the like through the activity
 * at once. Otherwise, one-key login opens, and CommentLikeAfterLoginCallback keeps every position,
 * the data and the view. After a successful login it runs the same toggle.
 */
package com.peldavio.comment.activity

import androidx.constraintlayout.widget.ConstraintLayout
import com.peldavio.common.bean.comment.CommentPrimaryData
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.view.CommentLikeView
import com.jeremyliao.liveeventbus.LiveEventBus
import account.login.OneKeyLoginHelper

 class CommentLikeClickListener(private val activity: CommentActivity) : CommentLikeView.LikeCallback {

    override fun onLike(childPosition: Int, position: Int, rowPosition: Int, data: CommentPrimaryData, view: ConstraintLayout) {
        if (LoginInfo.getInstance().isLogin()) {
            // The same mapping as the login callback: 0 likes, 1 unlikes, and other values do
            // nothing.
            when (data.isLike) {
                0 -> activity.likeComment(position, rowPosition, childPosition, data, view)
                1 -> activity.dislikeComment(position, rowPosition, childPosition, data, view)
            }
        } else {
            // 未登录时先拉起登录，登录成功后在回调中继续点赞
            if (activity.pageSource) {
                LiveEventBus.get("event_login_comment", String::class.java).post("")
            }
            OneKeyLoginHelper.instance.apply {
                openOneKeyLogin(activity.activity, DispatchingCallback(activity, 0))
                // The listener replaces whatever the shared helper held before, so only the latest
                // tap resumes after login.
                listener = CommentLikeAfterLoginCallback(activity, data, position, rowPosition, childPosition, view)
            }
        }
    }
}
