/*
 * Renders designer items with the avatar's auth mark hidden. On item click it sets up the follow
 * button for the item's target user, or for the item's own user when there is no target. The
 * follow button gets the follow state, a relation id and a DesignerFollowListener. That listener
 * reads this delegate's sourceType when a follow change is tracked. The class is open, so
 * subclasses can override these hooks.
 */
package com.peldavio.fabs.holder

import android.content.Context
import android.text.TextUtils
import android.view.View
import app.designer.DesignerItemRenderer
import app.goods.DesignerItemBinding
import com.peldavio.common.bean.designer.DesignerItemInfo
import com.peldavio.designer.activity.DesignerHelperCallbacks

open class DesignerCardDelegate : DesignerItemRenderer() {
    override fun onItemBound(info: DesignerItemInfo, position: Int) { }

    override fun updateLikeState(binding: DesignerItemBinding, icon: String?, nums: Int?) {
        binding.designerAvatarImg.run {
            setAuthMarkVisible(false)
            loadAvatar(icon)
        }
    }

    override fun onItemClick(context: Context, binding: DesignerItemBinding, info: DesignerItemInfo, position: Int) {
        // A non-empty targetUid always takes precedence over uid. The same precedence decides
        // below which user is checked against the current user.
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
            // The first relationSpuList entry's relationId is used when that list has entries;
            // otherwise the item's own relationId is used.
            designerName = if (!info.relationSpuList.isNullOrEmpty()) info.relationSpuList[0].relationId else info.relationId
            listener = DesignerFollowListener(
                position, this@DesignerCardDelegate, info,
            )
            // INVISIBLE, not GONE, keeps the button's space in the layout, so the card looks the
            // same whether or not it is the current user's own card.
            if (!TextUtils.isEmpty(info.targetUid)) {
                visibility = if (DesignerHelperCallbacks.isCurrentUser(info.targetUid)) {
                    View.INVISIBLE
                } else {
                    View.VISIBLE
                }
            } else {
                if (DesignerHelperCallbacks.isCurrentUser(info.uid)) {
                    visibility = View.INVISIBLE
                } else {
                    visibility = View.VISIBLE
                }
            }
            contId = info.contId
        }
    }
}
