/*
 * Header view holder wrapping an ItemLayoutBinding at rootLayout. It declares VIEW_TYPE 0 and has
 * no binding logic.
 */
package com.peldavio.search.holder

import androidx.recyclerview.widget.RecyclerView
import ui.binding.ItemLayoutBinding

class ItemSearchHeaderHolder(val binding: ItemLayoutBinding) :
    RecyclerView.ViewHolder(binding.rootLayout) {

    companion object {
        const val VIEW_TYPE = 0
    }

}
