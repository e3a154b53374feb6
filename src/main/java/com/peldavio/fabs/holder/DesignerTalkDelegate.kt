/*
 * Customizes designer items shown inside a topic. Binding hides the share button, both send-time
 * views, the more button and the user name, and shows the publish time in the labels text. Item
 * click sets up a follow button that requires login and reports changes through
 * FollowClickListener. Long click only hides the liked view, and comment click only hides the
 * status view. An avatar click opens the user page and then uploads a tracking event.
 */
package com.peldavio.fabs.holder

import android.content.Context
import android.text.TextUtils
import android.view.View
import app.designer.DesignerItemAction
import app.goods.DesignerItemBinding
import com.peldavio.common.bean.designer.DesignerItemInfo
import com.peldavio.designer.activity.DesignerHelperCallbacks
import track.TrackEventBuilder

class DesignerTalkDelegate : DesignerItemAction() {

    override fun bindItem(info: DesignerItemInfo, binding: DesignerItemBinding) {
        binding.run {
            btnShareBlack.visibility = View.GONE
            designerMsgSendTime2.visibility = View.GONE
            designerMsgSendTime.visibility = View.GONE
            // The labels view is reused to show the publish time string, and bindHolder makes it
            // visible.
            designerLabelsText.text = info.publishTimeStr
        }
    }

    override fun bindHolder(binding: DesignerItemBinding, info: DesignerItemInfo) {
        binding.llTitle.visibility = View.VISIBLE
        binding.designerLabelsText.visibility = View.VISIBLE
        binding.tvUserName.visibility = View.GONE
        binding.ivMore.visibility = View.GONE
    }

    override fun onItemClick(
        context: Context,
        binding: DesignerItemBinding,
        info: DesignerItemInfo,
        position: Int
    ) {
        val uid = if (!TextUtils.isEmpty(info.targetUid)) {
            info.targetUid
        } else {
            info.uid
        }
        val name = if (!TextUtils.isEmpty(info.targetUid)) {
            info.targetName
        } else {
            info.brandName
        }
        binding.designerFollowBtn.apply {
            this.uid = uid
            updateState(info.isFollow, info.isFollowed)
            itemInfo = info
            // Following from here asks for login first, unlike DesignerCardDelegate.
            needLogin = true
            listener = FollowClickListener(position, this@DesignerTalkDelegate, info)
            // A non-empty targetUid decides which user is compared with the current user. When it
            // matches, the button is hidden but keeps its space.
            if (!TextUtils.isEmpty(info.targetUid)) {
                visibility = if (DesignerHelperCallbacks.isCurrentUser(info.targetUid)) {
                    View.INVISIBLE
                } else {
                    View.VISIBLE
                }
            } else {
                visibility = if (DesignerHelperCallbacks.isCurrentUser(info.uid)) {
                    View.INVISIBLE
                } else {
                    View.VISIBLE
                }
            }

            contId = info.contId
        }
    }

    override fun onItemLongClick(
        context: Context,
        binding: DesignerItemBinding,
        info: DesignerItemInfo,
        position: Int
    ) {
        // Apart from hiding this view, a long click does nothing.
        binding.rlLikedView.visibility = View.GONE
    }

    override fun onCommentClick(
        context: Context,
        binding: DesignerItemBinding,
        info: DesignerItemInfo
    ) {
        // Apart from hiding this view, a comment click does nothing.
        binding.tvStatus.visibility = View.GONE
    }

    override fun updateLikeState(binding: DesignerItemBinding, icon: String?, nums: Int?) {
        binding.designerAvatarImg.run {
            // The auth mark is shown here, while DesignerCardDelegate hides it.
            setAuthMarkVisible(true)
            loadAvatar(icon)
        }
    }


    override fun onAvatarClick(context: Context, info: DesignerItemInfo, position: Int) {
        // The page opens before the event is uploaded.
        jumpToUserPage(info, 0)
        val event = TrackEventBuilder("")
        event.contId(info.contId)
        event.uid(info.uid)
        // The relation id uses the same rule as the follow button: the first relationSpuList entry
        // if there is one, else the item's own relationId.
        event.relationId(if (info.relationSpuList == null || info.relationSpuList.isEmpty()) info.relationId else info.relationSpuList[0].relationId)
        event.index(position)
        event.sourceType(sourceType)
        event.talkId(info.talkContVo?.talkId)
        event.upload()
    }
}
