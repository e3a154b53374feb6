/*
 * Handles a tap on a designer item's content. It first sends a tracking event chosen by the
 * owner's sourceType, then decides whether to pass the tap on to owner.onAvatarClick. Everything
 * it reads comes from the constructor, and the DesignerItemAction owner supplies sourceType,
 * pageType, fromPage and customTalkId. The event is sent before the forwarding check, so reporting
 * does not depend on whether the tap is forwarded.
 */
package app.designer

import android.content.Context
import android.support.v4.media.TrackHelper
import android.text.TextUtils
import android.view.View
import com.peldavio.common.bean.designer.DesignerItemInfo
import com.peldavio.designer.activity.DesignerHelperCallbacks.Companion.isCurrentUser

class ContentClickListener(
    private val position: Int,
    private val context: Context,
    private val info: DesignerItemInfo,
    private val owner: DesignerItemAction,
) : View.OnClickListener{

    override fun onClick(v: View?) {
        // Source 100 reports the owner's fromPage as extraId, sending "" when it is null. Source 6 reports nothing.
        // Other sources report along with the source type.
        when (owner.sourceType) {
            100 -> {
                TrackHelper.startEvent(
                    "120402",
                    "eventId",
                    "120402",
                ).apply {
                    setTalkId(info.talkContVo?.talkId)
                    setExtraId(owner.fromPage ?: "")
                    setContId(info.contId)
                    setUid(info.uid)
                    // The relation id comes from the first entry of relationSpuList when that list
                    // has entries, otherwise from info.relationId.
                    setRelationId(if (info.relationSpuList.isNullOrEmpty()) info.relationId else info.relationSpuList[0].relationId)
                    setPosition(this@ContentClickListener.position)
                }.also {
                    it.send()
                }
            }

            6 -> {

            }

            else -> {
                TrackHelper.startEvent(
                    "140302",
                    "eventId",
                    "140302",
                ).apply {
                    setContId(info.contId)
                    setUid(info.uid)
                    setRelationId(if (info.relationSpuList.isNullOrEmpty()) info.relationId else info.relationSpuList[0].relationId)
                    setPosition(this@ContentClickListener.position)
                    // A non-empty customTalkId on the owner wins; a null or empty one falls back
                    // to the item's own talk id.
                    setTalkId(if (TextUtils.isEmpty(owner.customTalkId)) info.talkContVo?.talkId else owner.customTalkId)
                    setSourceType(owner.sourceType)
                }.also {
                    it.send()
                }
            }
        }

        // Source type 6 forwards only on page type 1, and only for an item owned by another user.
        // For example, sourceType 6 with pageType 2 neither reports nor forwards.
        if (owner.sourceType != 6) {
            owner.onAvatarClick(context, info, position)
        } else if (owner.pageType == 1) {
            if (!isCurrentUser(info.uid)) {
                owner.onAvatarClick(context, info, position)
            }
        }
    }
}
