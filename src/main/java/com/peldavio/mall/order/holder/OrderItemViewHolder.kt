/*
 * Holds the context and view binding for one order item row and declares a view type constant of
 * 0.
 */
package com.peldavio.mall.order.holder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import ui.binding.SwitchableItemBinding

class OrderItemViewHolder(val context: Context, val binding: SwitchableItemBinding): RecyclerView.ViewHolder(binding.root){
    companion object{
        const val VIEW_TYPE = 0
    }
}
