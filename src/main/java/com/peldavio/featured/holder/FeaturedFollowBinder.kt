/*
 * Adapts the designer item renderer for a featured follow list. Avatars are loaded without the
 * authentication mark. Item handling configures the follow button for either a target user or the
 * item's own user. Both the followed id and the visibility check prefer targetUid when it is
 * non-empty and otherwise fall back to uid.
 */
package com.peldavio.featured.holder

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.peldavio.common.bean.designer.DesignerItemInfo
import com.peldavio.designer.activity.DesignerHelperCallbacks
import app.designer.DesignerItemRenderer
import app.goods.DesignerItemBinding

class FeaturedFollowBinder : DesignerItemRenderer() {

    override fun updateLikeState(binding: DesignerItemBinding, itemType: String?, position: Int?) {
        binding.designerAvatarImg.apply {
            setAuthMarkVisible(false)
            loadAvatar(itemType)
        }
    }

    override fun onItemClick(
        context: Context,
        binding: DesignerItemBinding,
        info: DesignerItemInfo,
        position: Int
    ) {
        // With an empty targetUid the button uses uid and brandName. When targetUid is set, it
        // uses targetUid and targetName instead.
        val desId = if (TextUtils.isEmpty(info.targetUid)) info.uid else info.targetUid
        val name = if (TextUtils.isEmpty(info.targetUid)) info.brandName else info.targetName
        binding.designerFollowBtn.apply {
            uid = desId
            updateState(info.isFollow, info.isFollowed)
            // The content id comes from the first related SPU when that list has entries,
            // otherwise from the item's own relationId.
            contId = if (info.relationSpuList.isNullOrEmpty()) info.relationId else info.relationSpuList[0].relationId
            itemInfo = info
            // The state listener is given this binder, the row position and the item, so follow
            // changes can be tied back to this row.
            listener = FollowStateListener(this@FeaturedFollowBinder, position, info)
        }
        // The button is hidden with INVISIBLE, which keeps its layout space, when the chosen id
        // belongs to the current user.
        if (!TextUtils.isEmpty(info.targetUid)) {
            if (DesignerHelperCallbacks.isCurrentUser(info.targetUid)) {
                binding.designerFollowBtn.visibility = View.INVISIBLE
            } else {
                binding.designerFollowBtn.visibility = View.VISIBLE
            }
        } else {
            if (DesignerHelperCallbacks.isCurrentUser(info.uid)) {
                binding.designerFollowBtn.visibility = View.INVISIBLE
            } else {
                binding.designerFollowBtn.visibility = View.VISIBLE
            }
        }

    }

    override fun onItemBound(info: DesignerItemInfo, position: Int) {
    }
}
