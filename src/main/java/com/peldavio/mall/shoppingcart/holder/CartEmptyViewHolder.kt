package com.peldavio.mall.shoppingcart.holder

import androidx.recyclerview.widget.RecyclerView
import ui.binding.DualHeaderBinding

class CartEmptyViewHolder(
    val binding: DualHeaderBinding,
    val tab: Int
) : RecyclerView.ViewHolder(binding.container) {
    companion object {
        /**
         * View type value reserved for the empty-cart holder.
         */
        const val VIEW_TYPE = 0
    }
}
