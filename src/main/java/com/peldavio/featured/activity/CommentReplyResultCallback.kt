/*
 * Resumes a comment reply after one-key login, registered by CommentReplyClickListener when a
 * logged-out user taps a comment. On a true login state it queues a tracking bean for the subject
 * and comment, sets reply mode, sets a reply hint from the author's name, focuses the input and
 * hides the login prompt row; a false state does nothing.
 */
package com.peldavio.featured.activity

import android.text.TextUtils
import androidx.compose.foundation.layout.EventCollectSwitch
import app.binding.CampaignBinding
import com.blankj.utilcode.util.KeyboardUtils
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.common.bean.comment.CommentPrimaryData
import com.peldavio.data.manager.FBTrackerUploadManager
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.featured.R
import account.login.OneKeyLoginHelper
import viewutil.ViewUtils

class CommentReplyResultCallback(
    val activity: CampaignActivity,
    val comment: CommentPrimaryData,
    val position: Int,
) : OneKeyLoginHelper.LoginStateListener {
    override fun onStateChanged(state: Boolean) = activity.run {
        if (!state) return@run
        //上传参数
        val subjectId = campaignId
        val commentId = comment.commentId

        val trackerData = TrackerDataManager.createTrackerData()
        if (!TextUtils.isEmpty(subjectId)) {
            trackerData.setSubjectId(subjectId)
        }
        if (!TextUtils.isEmpty(commentId)) {
            trackerData.setCommentId(commentId)
        }
        if (EventCollectSwitch.state == 1) {
            // The tracker is queued only when the switch is 1 and equalsParams returns false for
            // these arguments.
            if (!RouteUtils.equalsParams("", "eventId", "", "eventId", "", "0")) {
                FBTrackerUploadManager.addTracker(
                    TrackerDataManager.createTrackerBean(
                        2,
                        "",
                        trackerData
                    )
                )
            }
        }
        pageIndex = 2
        // Unlike the direct click path, the keyboard is shown only after a 600 ms delay posted on
        // the activity.
        postDelayed({ KeyboardUtils.showSoftInput() }, 600L)
        // The name is read from the adapter's current list at the stored position rather than from
        // the captured comment, and the prefix is the colon form of the reply string.
        var hint = getString(R.string.common_reply_colon) + mAdapter.getCurrentCommentList().get(
            position
        )?.nickName
        // Same limit as the click path: more than 15 characters keeps the first 15 and adds "...".
        if (hint.length > 15) {
            hint = hint.substring(0, 15) + "..."
        }
        (viewBinding as CampaignBinding).etInput.hint = hint
        selectedCommentIndex = position
        //弹出键盘
        (viewBinding as CampaignBinding).etInput.performClick()
        (viewBinding as CampaignBinding).etInput.requestFocus()
        // The login prompt row is hidden once the user is logged in.
        ViewUtils.setVisible((viewBinding as CampaignBinding).llInputLogin, false)
    }

}
