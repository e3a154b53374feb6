package com.peldavio.search.holder

import androidx.recyclerview.widget.RecyclerView
import message.binding.MessageListItemBinding

/**
 * No bind logic here. Callers fill the views through the public binding.
 */
class ItemSearchCategoryHolder(val binding: MessageListItemBinding) :
    RecyclerView.ViewHolder(binding.root)
