/*
 * Wraps a DesignerSectionItemBinding, using its root layout as the item view, and declares view
 * type 0.
 */
package com.peldavio.designer.holder

import androidx.recyclerview.widget.RecyclerView
import app.binding4.DesignerSectionItemBinding

class DesignerSectionHolder(val binding: DesignerSectionItemBinding) :
    RecyclerView.ViewHolder(binding.rootLayout) {

    companion object {
        const val VIEW_TYPE = 0
    }
}
