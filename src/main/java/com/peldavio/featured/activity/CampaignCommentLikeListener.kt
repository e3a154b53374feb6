/*
 * Handles a tap on a comment's like control on the campaign page. If the user is logged in, it
 * records event 120702 and likes or unlikes the comment at once. Otherwise it opens one-key login
 * and assigns a CampaignCommentLikeCallback carrying the same arguments, so the action runs after
 * login. The comment's isLike value picks the direction: 0 likes and 1 unlikes.
 */
package com.peldavio.featured.activity

import android.support.v4.media.TrackHelper
import account.login.OneKeyLoginHelper
import androidx.constraintlayout.widget.ConstraintLayout
import com.peldavio.comment.activity.ViewCallbackDispatcher
import com.peldavio.common.bean.comment.CommentPrimaryData
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.view.CommentLikeView

class CampaignCommentLikeListener(
    val activity: CampaignActivity
) : CommentLikeView.LikeCallback {
    /**
     * Login is checked on every tap. When logged out, nothing is tracked here. The tap is handed
     * on with position, subPosition and type placed in the callback's left, top and right slots.
     */
    override fun onLike(
        type: Int,
        position: Int,
        subPosition: Int,
        data: CommentPrimaryData,
        view: ConstraintLayout
    ) {
        // 检查是否已登录
        if (LoginInfo.getInstance().isLogin) {
            // An isLike value other than 0 or 1 neither tracks nor calls the activity.
            when (data.isLike) {
                0 -> { // 点赞
                    val builder = TrackHelper.startEvent("120702", "eventId", "120702")
                    // Action 1 marks a like and 0 an unlike. Unlike the post-login path, no
                    // sourceFrom is set here.
                    builder.setAction(1)
                    builder.setCampaignId(activity.campaignId)
                    builder.setCommentId(data.commentId)
                    builder.track()
                    activity.likeComment(position, subPosition, type, data, view)
                }
                1 -> { // 取消点赞
                    val builder = TrackHelper.startEvent("120702", "eventId", "120702")
                    builder.setAction(0)
                    builder.setCampaignId(activity.campaignId)
                    builder.setCommentId(data.commentId)
                    builder.track()
                    activity.cancelCommentLike(position, subPosition, type, data, view)
                }
            }
        } else {
            // 跳转到登录
            OneKeyLoginHelper.instance.openOneKeyLogin(
                activity.activity,
                ViewCallbackDispatcher(activity, 2)
            )
            // 设置一个回调
            OneKeyLoginHelper.instance.listener =
                CampaignCommentLikeCallback(
                    data = data,
                    activity = activity,
                    left = position,
                    top = subPosition,
                    right = type,
                    view = view
                )
        }
    }
}
