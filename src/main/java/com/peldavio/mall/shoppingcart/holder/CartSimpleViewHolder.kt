package com.peldavio.mall.shoppingcart.holder

import androidx.recyclerview.widget.RecyclerView
import com.peldavio.mall.databinding.ItemShoppingCartHeaderBinding

/**
 * Holds only the binding and tab; the holder's root view is the binding root.
 */
class CartSimpleViewHolder(val binding: ItemShoppingCartHeaderBinding, val tab: Int) :
    RecyclerView.ViewHolder(
        binding.root
    )
