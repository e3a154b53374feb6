/*
 * Runs after a one-key login started by tapping a reply. On success it posts the content id on the
 * event_fabs_login_success bus, then puts the input box into reply mode for the saved comment and
 * hides llInputLogin. The reply-mode steps mirror CommentReplyClickListener's logged-in path, but
 * selectedIndex is left as it was. A failed login changes nothing.
 */
package com.peldavio.comment.activity

import com.peldavio.comment.R
import com.peldavio.common.bean.comment.CommentPrimaryData
import com.jeremyliao.liveeventbus.LiveEventBus
import account.login.OneKeyLoginHelper
import viewutil.ViewUtils

class CommentLoginSuccessListener(
    private val activity: CommentActivity,
    private val data: CommentPrimaryData,
    private val position: Int
) : OneKeyLoginHelper.LoginStateListener {

    override fun onStateChanged(isLoginSuccess: Boolean) {
        if (isLoginSuccess) {
            LiveEventBus.get("event_fabs_login_success", String::class.java).post(activity.contId)
            activity.pageIndex = 3
            activity.viewBinding.etInput.performClick()
            activity.viewBinding.etInput.hint = activity.getString(R.string.common_reply_colon) + data.nickName
            var hint = activity.getString(R.string.common_reply_colon) + data.nickName
            // Long hints are cut to 15 characters plus "...", so a 20-character hint keeps its
            // first 15.
            if (hint.length > 15) {
                hint = "${hint.substring(0, 15)}..."
            }
            activity.viewBinding.etInput.hint = hint
            activity.selectedPosition = position
            activity.viewBinding.etInput.requestFocus()
            activity.primaryData = data
            ViewUtils.setVisible(activity.viewBinding.llInputLogin, false)
        }
    }
}
