package com.peldavio.common.holder

import androidx.recyclerview.widget.RecyclerView
import app.binding6.ItemBinding

/**
 *
 * @FileName:
 *          com.peldavio.common.holder.SimpleViewHolder
 */
class SimpleViewHolder(binding: ItemBinding) :
    RecyclerView.ViewHolder(binding.root)
