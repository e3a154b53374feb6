package com.peldavio.featured.holder

import androidx.recyclerview.widget.RecyclerView
import app.binding.FeedBackUserItemBinding

/**
 * This holder keeps the generated binding so its views can be reached directly.
 */
class BindingViewHolder(val binding: FeedBackUserItemBinding) : RecyclerView.ViewHolder(binding.root) {
}
