/*
 * Handles a tap on a primary comment row. Rapid repeat taps are ignored. A logged-in user gets the
 * activity's input box set up to reply to that comment. Otherwise one-key login opens, and
 * CommentReplyLoginCallback resumes the same reply setup after success. The reply state
 * (pageIndex, selectedPosition and the input hint) lives on the activity and is shared with that
 * callback.
 */
package com.peldavio.comment.activity

import account.login.OneKeyLoginHelper
import android.view.View
import app.click.SwitchListener
import app.comment.ui.CommentPrimaryAdapter
import app.util2.FastClickUtil
import com.blankj.utilcode.util.KeyboardUtils
import com.peldavio.comment.R
import com.peldavio.common.bean.login.LoginInfo
import com.jeremyliao.liveeventbus.LiveEventBus

class CommentItemClickListener(private val activity: CommentActivity) : CommentPrimaryAdapter.OnCommentPrimaryClickListener {
    override fun onItemClick(position: Int, view: View) {
        if (!FastClickUtil.isFastClick(view)) {
            if (LoginInfo.getInstance().isLogin()) {
                activity.pageIndex = 2
                KeyboardUtils.showSoftInput()
                val replyName =
                    "${activity.getString(R.string.common_reply_colon)}${activity.mAdapter.comments[position].nickName}"
                // Hints longer than 15 characters keep their first 15 and get "..." appended. For
                // example, a 22-character reply label shows 15 characters plus "...".
                activity.viewBinding.etInput.hint = if (replyName.length > 15) replyName.substring(0, 15)+"..." else replyName
                activity.selectedPosition = position
                activity.viewBinding.etInput.performClick()
                activity.viewBinding.etInput.requestFocus()
            } else {
                // 未登录时先拉起登录，登录成功后在回调中继续回复
                if (activity.pageSource) {
                    // This event is posted only when pageSource is true, and it is posted before
                    // login opens.
                    LiveEventBus.get("event_login_comment", String::class.java).post("")
                }
                OneKeyLoginHelper.instance.apply {
                    openOneKeyLogin(
                        activity.activity,
                        SwitchListener(activity, 1)
                    )
                    // The listener is assigned on the shared helper right after login is opened.
                    // It carries the tapped position so the reply can target the same row.
                    listener = CommentReplyLoginCallback(activity, position)
                }
            }
        }
    }
}
