package com.peldavio.mall.shoppingcart.holder

import androidx.recyclerview.widget.RecyclerView
import ui.binding.MultiRootBinding2

/**
 * Holds only the binding and tab; the holder's root view is contentLayout.
 */
class CartSimpleViewHolder(val binding: MultiRootBinding2, val tab: Int) :
    RecyclerView.ViewHolder(
        binding.contentLayout
    )
