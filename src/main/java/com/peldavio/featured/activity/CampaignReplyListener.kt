/*
 * Turns a tap on a secondary comment into a reply. When logged in, it focuses the input and
 * records pageIndex 3, selectedCommentIndex and replyTarget on CampaignActivity, which
 * KeyboardListener reads to key the reply draft. Otherwise it starts one-key login and registers a
 * ReplyFollowListener for the tapped comment.
 */
package com.peldavio.featured.activity

import android.view.View
import app.util2.FastClickUtil
import com.peldavio.account.login.ui.LoginActionRunnable
import com.peldavio.common.bean.comment.CommentPrimaryData
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.featured.R
import com.peldavio.featured.adapter.SecondaryCommentAdapter
import account.login.OneKeyLoginHelper

/**
 * 回复评论监听器
 */
class CampaignReplyListener(private val activity: CampaignActivity) :
    SecondaryCommentAdapter.OnSecondaryItemClickListener {

    override fun onItemClick(
        parentPosition: Int,
        subPosition: Int,
        view: View,
        data: CommentPrimaryData
    ) {
        // Repeated taps on the same view in quick succession are dropped.
        if (FastClickUtil.isFastClick(view)) return

        if (LoginInfo.getInstance().isLogin) {
            activity.pageIndex = 3
            activity.viewBinding.etInput.requestFocus()
            activity.viewBinding.etInput.performClick()
            activity.postDelayed(LoginActionRunnable(1), 600)
            activity.viewBinding.etInput.hint =
                activity.getString(R.string.common_reply_colon) + data.nickName
            var tips = activity.getString(R.string.common_reply_colon) + data.nickName
            // The hint is capped at 15 characters plus an ellipsis, so a 20-character reply label
            // plus nickname shows its first 15 characters followed by three dots.
            if (tips.length > 15) {
                tips = tips.substring(0, 15) + "..."
            }
            activity.viewBinding.etInput.hint = tips
            // KeyboardListener checks this parent position against -1 before storing or restoring
            // a reply draft.
            activity.selectedCommentIndex = parentPosition
            activity.replyTarget = data
        } else {
            //未登录,进行登录流程
            val instance = OneKeyLoginHelper.instance
            instance.openOneKeyLogin(
                activity.getActivity(),
                CampaignResultCallback(activity, 1)
            )
            //登录成功的 监听回调 login success process
            instance.listener =
                ReplyFollowListener(
                    activity,
                    data,
                    parentPosition
                )
        }
    }
}
