/*
 * View holder over an ImageTextRowBinding rooted at rootView, declaring VIEW_TYPE 0.
 */
package com.peldavio.search.holder

import androidx.recyclerview.widget.RecyclerView
import app.binding4.ImageTextRowBinding

class ItemSearchLabelHolder(val binding: ImageTextRowBinding) : RecyclerView.ViewHolder(binding.rootView) {
    companion object {
        const val VIEW_TYPE = 0
    }
}
