/*
 * Records expansion on the item and disables the content text view once ExpandableTextView reports
 * it has expanded.
 */
package app.designer

import com.peldavio.common.bean.designer.DesignerItemInfo
import com.peldavio.common.view.ExpandableTextView
import app.goods.DesignerItemBinding

class ExpandListener(val info: DesignerItemInfo, val binding: DesignerItemBinding): ExpandableTextView.OnExpandListener {
    override fun onExpand(view: ExpandableTextView) {
        info.isOnExpand = true
        binding.designerContentText.isEnabled = false
    }
}
