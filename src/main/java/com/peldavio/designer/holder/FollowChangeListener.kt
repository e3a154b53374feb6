/*
 * When the follow state changes, logs tracking event 130203 with the constructor's type and
 * subject id, the new follow state, the row's uid and the holder's current layout position.
 */
package com.peldavio.designer.holder

import com.peldavio.indexablerv.DesignerCooperationValue
import com.peldavio.view.follow.FollowButton
import track.TrackEventBuilder

class FollowChangeListener(
    private val subId: String,
    private val type: Int,
    private val holder: DesignerCooperationViewHolder,
    private val data: DesignerCooperationValue
) : FollowButton.FollowListener {
    override fun onFollowChanged(
        followState: Int,
        uid: String?,
        nickname: String?,
        avatar: String?,
        remark: String?,
        extra: String?
    ) {
        TrackEventBuilder("130203")
            .apply {
                setType(type)
                setSubjectId(subId)
                setFollowState(followState)
                // The uid comes from data, not from the callback's uid argument; nickname, avatar,
                // remark and extra are not used.
                setUid(data.uid)
                setItemPosition(holder.layoutPosition)
            }
            .track()
    }
}
