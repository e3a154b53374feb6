package app.designer.rotate

import app.designer.FollowableDesignerRenderer
import app.goods.DesignerItemBinding
import com.peldavio.common.bean.designer.DesignerItemInfo

/**
 * Card actions for the dynamic tab of a designer's page. Every post there is the designer's own,
 * whose follow button sits in the page header, so the cards keep theirs hidden.
 */
class DesignerVideoHelper : FollowableDesignerRenderer() {

    /**
     * The holder passes the avatar url and the author's contUidType here; type 1 marks a certified
     * author.
     */
    override fun updateLikeState(binding: DesignerItemBinding, likeState: String?, likeCount: Int?) {
        binding.designerAvatarImg.setAuthMarkVisible(likeCount == 1)
        binding.designerAvatarImg.loadAvatar(likeState)
    }

    override fun onItemBound(info: DesignerItemInfo, position: Int) {
    }
}
