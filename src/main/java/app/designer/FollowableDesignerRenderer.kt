/*
 * Makes the item-click handling final for every subclass of the designer renderer, and that
 * handling only hides the follow button through ViewUtils.
 */
package app.designer

import android.content.Context
import app.goods.DesignerItemBinding
import com.peldavio.common.bean.designer.DesignerItemInfo
import viewutil.ViewUtils

abstract class FollowableDesignerRenderer : DesignerItemRenderer() {

    final override fun onItemClick(context: Context, binding: DesignerItemBinding, info: DesignerItemInfo, position: Int) {
        val followButton = binding.designerFollowBtn
        ViewUtils.setVisible(followButton, false)
    }
}
