package com.peldavio.search.holder

import androidx.recyclerview.widget.RecyclerView
import message.binding.MessageListItemBinding

/**
 * Holds only the binding. Callers fill the views themselves.
 */
class ItemSearchSecondaryHolder(val binding: MessageListItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
}
