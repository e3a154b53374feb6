/*
 * After a one-key login, runs the comment like or unlike that was tapped while logged out.
 * CampaignCommentLikeListener builds it from the tapped comment, its two positions, its type and
 * its row view, and assigns it to OneKeyLoginHelper's listener. On a successful login
 * onStateChanged records event 120702 and calls the matching CampaignActivity method.
 */
package com.peldavio.featured.activity

import android.support.v4.media.TrackHelper
import account.login.OneKeyLoginHelper
import androidx.constraintlayout.widget.ConstraintLayout
import viewutil.ViewUtils
import com.peldavio.common.bean.comment.CommentPrimaryData

class CampaignCommentLikeCallback(
    val data: CommentPrimaryData,
    val activity: CampaignActivity,
    val left: Int,
    val top: Int,
    val right: Int,
    val view: ConstraintLayout
) : OneKeyLoginHelper.LoginStateListener {
    /**
     * A false loggedIn does nothing, so the tap is dropped.
     */
    override fun onStateChanged(loggedIn: Boolean) {
        if (loggedIn) {
            // isLike 0 likes and 1 unlikes; any other value skips tracking and only hides the
            // login input.
            when (data.isLike) {
                0 -> { // 点赞
                    val builder = TrackHelper.startEvent("120702", "eventId", "120702")
                    builder.setAction(1)
                    // Unlike the direct path in CampaignCommentLikeListener, this path also
                    // records the activity's sourceFrom.
                    builder.setSourceFrom(activity.sourceFrom)
                    builder.setCampaignId(activity.campaignId)
                    builder.setCommentId(data.commentId)
                    builder.track()
                    // left, top and right go back in the order the listener stored them: position,
                    // subPosition, type.
                    activity.likeComment(left, top, right, data, view)
                }
                1 -> { // 取消点赞
                    val builder = TrackHelper.startEvent("120702", "eventId", "120702")
                    builder.setAction(0)
                    builder.setSourceFrom(activity.sourceFrom)
                    builder.setCampaignId(activity.campaignId)
                    builder.setCommentId(data.commentId)
                    builder.track()
                    activity.cancelCommentLike(left, top, right, data, view)
                }
            }
            ViewUtils.setVisible(activity.viewBinding.llInputLogin, false)
        }
    }
}
