/*
 * Extends the inherited avatar-click handling: after the superclass handler runs, it uploads a
 * tracking event with the item's content id, uid, relation id, position, sourceType and followed
 * talk id.
 */
package com.peldavio.fabs.holder

import android.content.Context
import com.peldavio.common.bean.designer.DesignerItemInfo
import track.TrackEventBuilder

/**
 * 点击头像时追加上报埋点
 */
class DesignerItemTracker : DesignerCardDelegate() {

    override fun onAvatarClick(context: Context, info: DesignerItemInfo, position: Int) {
        super.onAvatarClick(context, info, position)
        TrackEventBuilder("140302")
            .talkContId(info.contId)
            .talkUid(info.uid)
            .talkRelationId(
                if (info.relationSpuList != null && info.relationSpuList.isNotEmpty()) {
                    info.relationSpuList[0].relationId
                } else {
                    info.relationId
                }
            )
            .talkPosition(position)
            .sourceType(sourceType)
            .followTalkId(info.talkContVo?.talkId)
            .upload()
    }
}
