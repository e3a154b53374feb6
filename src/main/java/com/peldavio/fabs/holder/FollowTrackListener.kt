/*
 * Reports follow-state changes from a FollowButton. Each change uploads one tracking event with
 * the callback's follow type, content id, uid and relation id, plus the owner's talkId, fixed
 * source type 1 and the position given at construction.
 */
package com.peldavio.fabs.holder

import com.peldavio.view.follow.FollowButton
import track.TrackEventBuilder

/**
 * 关注埋点代理
 */
class FollowTrackListener(val owner: TalkItemDelegate, val position: Int): FollowButton.FollowListener {
    override fun onFollowChanged(
        followType: Int,
        contId: String,
        targetUid: String,
        uid: String,
        name: String,
        relationId: String
    ) {
        TrackEventBuilder("140303")
            .talkRelationId(relationId)
            .followType(followType)
            .talkContId(contId)
            .talkUid(uid)
            .followTalkId(owner.talkId)
            .sourceType(1)
            .talkPosition(position)
            .upload()
    }
}
