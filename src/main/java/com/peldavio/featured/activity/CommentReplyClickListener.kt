/*
 * Handles a tap on a primary comment in the campaign screen's comment list. For a logged-in user
 * it sends a tracking event for the subject and comment, switches the input to reply mode with a
 * hint naming the comment's author, and raises the keyboard on that field. For a logged-out user
 * it opens one-key login and registers a CommentReplyResultCallback, which runs the same reply
 * setup once login succeeds.
 */
package com.peldavio.featured.activity

import android.text.TextUtils
import android.view.View
import androidx.compose.foundation.layout.EventCollectSwitch
import app.binding.CampaignBinding
import com.blankj.utilcode.util.KeyboardUtils
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.common.bean.comment.CommentPrimaryData
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.event.home.fragment.CallbackDispatcher
import com.peldavio.featured.R
import com.peldavio.featured.adapter.PrimaryCommentAdapter
import account.login.OneKeyLoginHelper
import app.util2.FastClickUtil

class CommentReplyClickListener(
    val activity: CampaignActivity
) : PrimaryCommentAdapter.OnPrimaryItemClickListener {
    override fun onItemClick(position: Int, view: View) {
        // Repeated taps on the same view within the fast-click window are dropped, so tracking and
        // reply setup run once per tap.
        if (FastClickUtil.isFastClick(view)) return
        //判断登录状态
        val comment = activity.mAdapter.getCurrentCommentList()[position] as CommentPrimaryData
        if (LoginInfo.getInstance().isLogin) {
            //上传参数
            val subjectId = activity.campaignId
            val commentId = comment.commentId

            val trackerData = TrackerDataManager.createTrackerData()
            if (!TextUtils.isEmpty(subjectId)) {
                trackerData.setSubjectId(subjectId)
            }
            if (!TextUtils.isEmpty(commentId)) {
                trackerData.setCommentId(commentId)
            }
            // The event is built and uploaded only while the collect switch state is exactly 1;
            // any other value skips tracking but the reply setup still runs.
            if (EventCollectSwitch.state == 1) {
                val event = RouteUtils.createEvent("", "eventId", "")
                event.data = trackerData
                event.upload(2)
            }
            // pageIndex 2 is what InputSubmitListener later passes to sendComment, so the next
            // send goes out as a reply.
            activity.pageIndex = 2
            KeyboardUtils.showSoftInput()
            var hint = activity.getString(R.string.common_reply) + comment.nickName
            // Long hints are cut to their first 15 characters plus "...", e.g. a 20-character
            // prefix and name become 18 characters.
            if (hint.length > 15) {
                hint = hint.substring(0, 15) + "..."
            }
            (activity.viewBinding as CampaignBinding).etInput.hint = hint
            activity.selectedCommentIndex = position
            //弹出键盘
            (activity.viewBinding as CampaignBinding).etInput.performClick()
            (activity.viewBinding as CampaignBinding).etInput.requestFocus()
        } else {
            OneKeyLoginHelper.instance.openOneKeyLogin(
                activity.activity, CallbackDispatcher(activity, 1)
            )
            // The listener keeps the comment and its position so the reply can be set up after the
            // login state changes.
            OneKeyLoginHelper.instance.listener =
                CommentReplyResultCallback(activity, comment, position)
        }
    }
}
