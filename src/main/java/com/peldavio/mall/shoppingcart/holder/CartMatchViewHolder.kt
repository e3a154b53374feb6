/*
 * Row holder for the matching-goods list; its state starts with sectionIndex set to the row's tab,
 * and exposure events report that value.
 */
package com.peldavio.mall.shoppingcart.holder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import holderstate.CartMatchState
import com.peldavio.mall.databinding.ItemCartMatchBinding

class CartMatchViewHolder(
    context: Context,
    val binding: ItemCartMatchBinding,
    val tab: Int
) : RecyclerView.ViewHolder(binding.root) {

    val state: CartMatchState = CartMatchState().apply {
        this.sectionIndex = tab
    }
}
