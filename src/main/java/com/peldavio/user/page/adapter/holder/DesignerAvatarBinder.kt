/*
 * Shows a designer list item with no authentication mark and records a tracking event for each
 * bound item. The avatar is loaded after the mark is hidden. The event carries the item's ids and
 * position and is sent with the renderer's page type.
 */
package com.peldavio.user.page.adapter.holder

import androidx.compose.runtime.ClickEventSender
import com.peldavio.common.bean.designer.DesignerItemInfo
import app.designer.FollowableDesignerRenderer
import app.goods.DesignerItemBinding
import track.TrackEventBuilder

class DesignerAvatarBinder : FollowableDesignerRenderer() {
    override fun updateLikeState(binding: DesignerItemBinding, avatar: String?, authType: Int?) {
        binding.designerAvatarImg.setAuthMarkVisible(false)
        // 加载头像
        binding.designerAvatarImg.loadAvatar(avatar)
    }

    override fun onItemBound(info: DesignerItemInfo, position: Int) {
        // 这里添加打点逻辑
        val tracker = TrackEventBuilder("")
        tracker.setUid(info.uid)
        tracker.setContId(info.contId)
        // The relation id comes from the first related SPU when that list is non-empty; otherwise
        // the item's own relationId is used.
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
