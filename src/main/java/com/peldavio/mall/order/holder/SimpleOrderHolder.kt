/*
 * Row holder rooted at the binding's rootGroup that keeps a Context. Its VIEW_TYPE of 0 matches
 * every other VIEW_TYPE declared here.
 */
package com.peldavio.mall.order.holder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.binding.OrderDetailItemBinding

class SimpleOrderHolder(
    val context: Context,
    val binding: OrderDetailItemBinding
) : RecyclerView.ViewHolder(binding.rootGroup) {
    companion object {
        const val VIEW_TYPE = 0
    }
}
