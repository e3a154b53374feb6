/*
 * Row holder for the cart's empty-state item, keeping its binding and tab; VIEW_TYPE 0 marks this
 * row kind.
 */
package com.peldavio.mall.shoppingcart.holder

import androidx.recyclerview.widget.RecyclerView
import com.peldavio.mall.databinding.ItemCartNoDataBinding

class CartEmptyViewHolder(
    val binding: ItemCartNoDataBinding,
    val tab: Int
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val VIEW_TYPE = 0
    }
}
