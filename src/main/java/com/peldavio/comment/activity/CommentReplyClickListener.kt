/*
 * Handles a tap on a reply in the nested comment list. A logged-in user gets the input box
 * focused, the soft keyboard shown and a reply hint with the tapped comment's nickname. The
 * activity records the position, child index and comment as the reply target. Otherwise it posts
 * event_login_comment when pageSource is true and opens one-key login. CommentLoginSuccessListener
 * then repeats the reply setup after a successful login.
 */
package com.peldavio.comment.activity

import app.comment.ui.CommentSecondaryAdapter
import android.view.View
import com.peldavio.comment.R
import com.peldavio.common.bean.comment.CommentPrimaryData
import com.peldavio.common.bean.login.LoginInfo
import com.jeremyliao.liveeventbus.LiveEventBus
import app.util2.FastClickUtil
import account.login.OneKeyLoginHelper

/**
 * 二级评论父级回复点击回调
 */
class CommentReplyClickListener(
    private val activity: CommentActivity
) : CommentSecondaryAdapter.OnCommentSecondaryClickListener {

    override fun onItemClick(position: Int, positionChild: Int, v: View, comment: CommentPrimaryData) {
        // Taps that FastClickUtil reports as too quick are dropped, so the setup does not run
        // twice.
        if (FastClickUtil.isFastClick(v)) return
        if (LoginInfo.getInstance().isLogin()) {
            activity.pageIndex = 3
            activity.viewBinding.etInput.performClick()
            com.blankj.utilcode.util.KeyboardUtils.showSoftInput()
            activity.viewBinding.etInput.hint = activity.getString(R.string.common_reply_colon) + comment.nickName
            var hint = activity.getString(R.string.common_reply_colon) + comment.nickName
            // A 20-character hint becomes its first 15 characters plus "...", while one of 15 or
            // fewer is kept whole.
            if (hint.length > 15) {
                hint = "${hint.substring(0, 15)}..."
            }
            activity.viewBinding.etInput.hint = hint
            activity.selectedPosition = position
            activity.selectedIndex = positionChild
            activity.viewBinding.etInput.requestFocus()
            activity.primaryData = comment
        } else {
            if (activity.pageSource) {
                LiveEventBus.get("event_login_comment", String::class.java)
                    .post("")
            }
            val helper = OneKeyLoginHelper.instance
            helper.openOneKeyLogin(
                activity.activity,
                CommentPanelListeners(activity, 0)
            )
            // The listener is set after openOneKeyLogin returns. It carries the tapped comment and
            // position so the success path can rebuild the hint.
            helper.listener = CommentLoginSuccessListener(activity, comment, position)

        }
    }

}
