/*
 * Uploads one tracking event for each follow-state change on a DesignerCardDelegate card. The
 * event carries the card position, the delegate's current sourceType and the item's topic id.
 */
package com.peldavio.fabs.holder

import com.peldavio.common.bean.designer.DesignerItemInfo
import com.peldavio.view.follow.FollowButton
import track.TrackEventBuilder

class DesignerFollowListener(
    private val position: Int,
    private val owner: DesignerCardDelegate,
    val info: DesignerItemInfo,
) : FollowButton.FollowListener {
    override fun onFollowChanged(
        isFollow: Int,
        uid: String?,
        listType: String?,
        entityId: String?,
        entityType: String?,
        relationId: String?
    ) {
        val event = TrackEventBuilder("")
        event.relationId(relationId)
        // The callback values go into differently named event fields: isFollow becomes
        // itemPosition, uid becomes contId and entityId becomes uid.
        event.itemPosition(isFollow)
        event.contId(uid)
        event.uid(entityId)
        event.index(position)
        event.sourceType(owner.sourceType)
        // talkId is null when the item has no talkContVo.
        event.talkId(info.talkContVo?.talkId)
        event.upload()
    }
}
