package com.peldavio.featured.holder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.binding.OrderDetailItemBinding

/**
 * Row holder rooted at rootLayout. The context is kept alongside the binding.
 */
class ContentViewHolder(val context: Context, val binding: OrderDetailItemBinding) : RecyclerView.ViewHolder(binding.rootLayout) {
    companion object {
        val VIEW_TYPE = 0
    }

    var text: String = String()

}
