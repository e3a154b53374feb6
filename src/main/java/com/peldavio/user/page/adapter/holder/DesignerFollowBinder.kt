/*
 * Binds a designer list item that has a follow button. A click fills the button with the target
 * user, follow state, login rule, relation id and a reply listener, and hides the button when that
 * user is the current user. Binding the avatar shows the authentication mark only when the auth
 * type is 1. Each bound item sends the same tracking event as the avatar-only binder.
 */
package com.peldavio.user.page.adapter.holder

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.compose.runtime.ClickEventSender
import com.peldavio.common.bean.designer.DesignerItemInfo
import com.peldavio.designer.activity.DesignerHelperCallbacks
import com.peldavio.featured.activity.ReplyFollowListener
import app.designer.DesignerItemRenderer
import app.goods.DesignerItemBinding
import track.TrackEventBuilder

class DesignerFollowBinder : DesignerItemRenderer() {
    override fun onItemClick(
        context: Context,
        binding: DesignerItemBinding,
        info: DesignerItemInfo,
        position: Int
    ) {
        // A non-empty targetUid takes priority; otherwise the item's own uid is used. Only toUid
        // is passed on to the button.
        val toUid: String?
        val designerName: String?
        if (!TextUtils.isEmpty(info.targetUid)) {
            toUid = info.targetUid
            designerName = info.targetName
        } else {
            toUid = info.uid
            designerName = info.brandName
        }
        val designerFollowBtn = binding.designerFollowBtn
        designerFollowBtn.uid = toUid
        // The button gets both flags: whether the item is followed by the user, and whether the
        // item's user follows back.
        designerFollowBtn.updateState(info.isFollow, info.isFollowed)
        // Login is required only when contUidType is exactly 1.
        designerFollowBtn.needLogin = info.contUidType == 1
        designerFollowBtn.itemInfo = info
        // This is filled with the first related SPU's relationId when that list has entries,
        // otherwise with info.relationId.
        designerFollowBtn.designerName =
            if (info.relationSpuList?.isNotEmpty() == true) info.let { it.relationSpuList!![0].relationId }else info.relationId
        // The listener is given the position, this binder and the item, so it can find the row
        // when the follow result comes back.
        designerFollowBtn.listener = ReplyFollowListener(position, this, info)
        // 是否为当前用户
        if (!TextUtils.isEmpty(info.targetUid)) {
            if (DesignerHelperCallbacks.isCurrentUser(info.targetUid)) designerFollowBtn.visibility = View.INVISIBLE else designerFollowBtn.visibility = View.VISIBLE
        } else {
            if (DesignerHelperCallbacks.isCurrentUser(info.uid)) designerFollowBtn.visibility = View.INVISIBLE else designerFollowBtn.visibility = View.VISIBLE
        }
        designerFollowBtn.contId = info.contId
        info.uid
    }

    override fun updateLikeState(binding: DesignerItemBinding, s: String?, integer: Int?) {
        // 是否认证用户
        val showMark = integer != null && integer == 1
        // 显示角标
        binding.designerAvatarImg.setAuthMarkVisible(showMark)
        // 加载头像
        binding.designerAvatarImg.loadAvatar(s)
    }

    override fun onItemBound(info: DesignerItemInfo, position: Int) {
        // 这里添加打点逻辑
        val tracker = TrackEventBuilder("")
        tracker.setUid(info.uid)
        tracker.setContId(info.contId)
        // The first related SPU's relationId is used when present; for example, a list [A, B]
        // gives A's id.
        tracker.setRelationId(
            if (info.relationSpuList?.isNotEmpty() == true) {
                info.let { it.relationSpuList!![0].relationId }
            } else {
                info.relationId
            }
        )
        tracker.setDesignerUid(info.designerUid)
        tracker.setTalkId(info.talkContVo?.talkId)
        tracker.setPosition(position)
        ClickEventSender.sendWithType(pageType, tracker)
    }

}
