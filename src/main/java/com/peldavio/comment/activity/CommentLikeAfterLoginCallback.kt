/*
 * Resumes a like toggle once one-key login finishes. On success it posts the content id on
 * "event_fabs_login_success", repeats the toggle the user asked for, and hides the login prompt
 * row. A failed login does nothing.
 */
package com.peldavio.comment.activity

import account.login.OneKeyLoginHelper
import androidx.constraintlayout.widget.ConstraintLayout
import com.peldavio.common.bean.comment.CommentPrimaryData
import com.jeremyliao.liveeventbus.LiveEventBus
import viewutil.ViewUtils

/**
 * 点赞品论一键登录后的回调
 */
class CommentLikeAfterLoginCallback(
    private val activity: CommentActivity,
    private val data: CommentPrimaryData,
    private val position: Int,
    private val rowPosition: Int,
    private val childPosition: Int,
    private val view: ConstraintLayout
) : OneKeyLoginHelper.LoginStateListener {

    override fun onStateChanged(isSuccess: Boolean) {
        if (isSuccess) {
            LiveEventBus.get("event_fabs_login_success", String::class.java).post(activity.contId)
            // isLike 0 calls likeComment and 1 calls dislikeComment. Any other value skips both,
            // but the event and the hidden row still happen.
            when (data.isLike) {
                0 -> activity.likeComment(position, rowPosition, childPosition, data, view)
                1 -> activity.dislikeComment(position, rowPosition, childPosition, data, view)
            }
            ViewUtils.setVisible(activity.viewBinding.llInputLogin, false)
        }
    }
}
