/*
 * After a successful one-key login, puts the activity back into reply mode for the stored
 * position. It applies the same hint truncation, selectedPosition and focus as
 * CommentItemClickListener, then hides the login prompt row. Instead of calling showSoftInput
 * directly, it posts ActionRunnable(0) with a 600 ms delay.
 */
package com.peldavio.comment.activity

import account.login.OneKeyLoginHelper
import com.peldavio.comment.R
import com.jeremyliao.liveeventbus.LiveEventBus
import viewutil.ViewUtils

/**
 * 评论回复一件登录后的回调
 */
class CommentReplyLoginCallback(
    private val activity: CommentActivity,
    private val position: Int
) : OneKeyLoginHelper.LoginStateListener {

    override fun onStateChanged(isSuccess: Boolean) {
        if (isSuccess) {
            LiveEventBus.get("event_fabs_login_success", String::class.java).post(activity.contId)
            activity.pageIndex = 2
            activity.postDelayed(ActionRunnable(0), 600)
            // The comment is looked up by index when the callback runs, so it reads whatever item
            // sits at that position after login.
            activity.viewBinding.etInput.hint = "${activity.getString(R.string.common_reply_colon)}${activity.mAdapter.comments[position].nickName}".let {
                if (it.length > 15) it.substring(0, 15) + "..." else it
            }
            activity.selectedPosition = position
            activity.viewBinding.etInput.performClick()
            activity.viewBinding.etInput.requestFocus()
            ViewUtils.setVisible(activity.viewBinding.llInputLogin, false)
        }
    }
}
