/*
 * Title view holder over a LayoutHolder binding rooted at layout, declaring VIEW_TYPE 0.
 */
package com.peldavio.search.holder

import androidx.recyclerview.widget.RecyclerView
import ui.binding.LayoutHolder

class ItemSearchTitleHolder(val binding: LayoutHolder) : RecyclerView.ViewHolder(binding.layout) {

    companion object {
        const val VIEW_TYPE = 0
    }
}
