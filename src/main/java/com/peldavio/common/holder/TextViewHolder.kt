package com.peldavio.common.holder

import androidx.recyclerview.widget.RecyclerView
import app.binding6.CommonTextBinding

/**
 *
 * @FileName:
 *          com.peldavio.common.holder.TextViewHolder
 */
class TextViewHolder(val binding: CommonTextBinding) :
    RecyclerView.ViewHolder(binding.root)
