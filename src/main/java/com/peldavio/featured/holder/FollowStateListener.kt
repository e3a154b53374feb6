/*
 * Turns a follow-button state change into a tracking event whose shape depends on the holder's
 * sourceType. Source type 6 sends nothing. Source type 100 sends code 120403 with the holder's
 * page name. Any other value sends code 140303 carrying the source type itself. The status, flag,
 * ids and row position come straight from the callback and the constructor.
 */
package com.peldavio.featured.holder

import com.peldavio.common.bean.designer.DesignerItemInfo
import app.designer.DesignerItemAction
import com.peldavio.view.follow.FollowButton.FollowListener
import track.TrackEventBuilder

class FollowStateListener(
    val holder: DesignerItemAction,
    val position: Int,
    val designer: DesignerItemInfo
) : FollowListener {

    override fun onFollowChanged(
        statusFlag: Int,
        talkId: String?,
        followId: String?,
        idType: String?,
        style: String?,
        status: String?
    ) {
        when (holder.sourceType) {
            // Source type 6 deliberately reports nothing.
            6 -> {}

            100 -> {
                // 设计师关注
                TrackEventBuilder("120403")
                    .let { builder ->
                        builder.setExtra(status)
                        builder.setIndex(statusFlag)
                        builder.setTargetId(talkId)
                        builder.setSourceId(idType)
                        builder.setItemPosition(position)
                        // The talk id comes from the designer bound at construction, not from the
                        // callback, and is null when talkContVo is absent.
                        builder.setTalkId(this@FollowStateListener.designer.talkContVo?.talkId)
                        builder.setPageName(holder.fromPage)
                        builder.report()
                    }
            }
            else -> {
                // All other source types share one event code and carry sourceType so their
                // reports can be told apart.
                TrackEventBuilder("140303").let { builder ->
                    builder.setExtra(status)
                    builder.setIndex(statusFlag)
                    builder.setTargetId(talkId)
                    builder.setSourceId(idType)
                    builder.setItemPosition(position)
                    builder.setSourceType(holder.sourceType)
                    builder.setTalkId(this@FollowStateListener.designer.talkContVo?.talkId)
                    builder.report()
                }
            }
        }
    }
}
