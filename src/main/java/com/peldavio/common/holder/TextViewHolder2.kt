package com.peldavio.common.holder

import androidx.recyclerview.widget.RecyclerView
import app.binding6.TextLayoutBinding

/**
 * A row that only shows its text layout (an empty-list hint).
 */
class TextViewHolder2(val binding: TextLayoutBinding) :
    RecyclerView.ViewHolder(binding.root)
