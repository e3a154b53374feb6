/*
 * Serves two roles, chosen by constructor: tracking a follow change on a designer card, or
 * preparing a reply after a login completes. Each callback casts owner and data to the types of
 * one constructor only. So onFollowChanged must reach only an instance built with the
 * DesignerFollowBinder constructor, and onStateChanged only one built with the CampaignActivity
 * constructor; otherwise the cast throws ClassCastException.
 */
package com.peldavio.featured.activity

import account.login.OneKeyLoginHelper
import app.binding.CampaignBinding
import viewutil.ViewUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.peldavio.common.bean.comment.CommentPrimaryData
import com.peldavio.common.bean.designer.DesignerItemInfo
import com.peldavio.featured.R
import com.peldavio.user.page.adapter.holder.DesignerFollowBinder
import com.peldavio.view.follow.FollowButton
import track.TrackEventBuilder

class ReplyFollowListener : OneKeyLoginHelper.LoginStateListener, FollowButton.FollowListener {

    val position: Int
    val owner: Any
    val data: Any

    /**
     * position is the designer's list index here, sent as the tracking index.
     */
    constructor(position: Int, holder: DesignerFollowBinder, info: DesignerItemInfo) {
        this.position = position
        this.owner = holder
        this.data = info
    }

    /**
     * position is the comment's index here, later stored as selectedCommentIndex.
     */
    constructor(activity: CampaignActivity, comment: CommentPrimaryData, position: Int) {
        this.owner = activity
        this.data = comment
        this.position = position
    }

    override fun onFollowChanged(followStatus: Int,
                                 designerUid: String?,
                                 logType: String?,
                                 contentId: String?,
                                 talkId: String?,
                                 tabName: String?) {
        val holder = owner as DesignerFollowBinder
        val info = data as DesignerItemInfo

        val builder = TrackEventBuilder("140303")
        builder.setTabName(tabName)
        // followStatus goes into the event's position field, while the list position goes into
        // index below.
        builder.setPosition(followStatus)
        builder.setDesignerUid(designerUid)
        builder.setContentId(contentId)
        builder.setIndex(position)
        builder.setSourceType(holder.sourceType)
        // A null talkContVo sends a null talkId rather than failing.
        builder.setTalkId(info.talkContVo?.talkId)
        builder.send()
    }

    override fun onStateChanged(logged: Boolean) {
        val value = owner as CampaignActivity
        val value1 = data as CommentPrimaryData
        // A login that did not succeed changes nothing.
        if (logged) {
            // ResponseObserver sets pageIndex back to 1 after a comment is posted.
            value.pageIndex = 3
            (value.viewBinding as CampaignBinding).etInput.performClick()
            (value.viewBinding as CampaignBinding).etInput.hint =
                value.getString(R.string.common_reply_colon) + value1.nickName

            // Overwrites the untrimmed hint set just above. Example: a 4-character prefix plus a
            // 20-character nickname is 24 characters, so the first 15 are kept and "..." is added,
            // giving 18.
            var hint = value.getString(R.string.common_reply_colon) + value1.nickName
            if (hint.length > 15) {
                hint = hint.substring(0, 15) + "..."
            }
            (value.viewBinding as CampaignBinding).etInput.hint = hint
            // ResponseObserver steps 2 and 3 insert the new reply under the comment at this index.
            value.selectedCommentIndex = position
            (value.viewBinding as CampaignBinding).etInput.requestFocus()
            (value.viewBinding as CampaignBinding).etInput.performClick()
            // Waits 600 ms after focusing the input before opening the soft keyboard.
            value.postDelayed({
                KeyboardUtils.showSoftInput()
            }, 600)
            // Remembers which comment the next posted reply answers.
            value.replyTarget = value1
            //隐藏登陆选项
            ViewUtils.setVisible((value.viewBinding as CampaignBinding).llInputLogin, false)
        }
    }
}
