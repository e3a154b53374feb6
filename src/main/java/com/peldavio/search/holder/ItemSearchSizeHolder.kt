package com.peldavio.search.holder

import androidx.recyclerview.widget.RecyclerView
import app.binding4.ImageTextBinding

/**
 * No bind logic. Callers reach the views through the public binding.
 */
class ItemSearchSizeHolder(val binding: ImageTextBinding) :
    RecyclerView.ViewHolder(binding.rootLayout)
