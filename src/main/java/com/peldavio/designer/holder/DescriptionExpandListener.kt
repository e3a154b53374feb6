/*
 * When the description text expands, marks the item as expanded and disables the content text
 * view.
 */
package com.peldavio.designer.holder

import com.peldavio.common.bean.designer.DesignerItemInfo
import com.peldavio.common.view.ExpandableTextView
import com.peldavio.common.view.ExpandableTextView.OnExpandListener

class DescriptionExpandListener(val itemInfo: DesignerItemInfo, val holder: DesignerItemHolder) : OnExpandListener {
    override fun onExpand(expandableTextView: ExpandableTextView) {
        // The flag is kept on the item data rather than the holder, so it outlives holder
        // recycling.
        itemInfo.isOnExpand = true
        holder.binding.contentText.isEnabled = false
    }
}
