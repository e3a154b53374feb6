package com.peldavio.common.holder

import androidx.recyclerview.widget.RecyclerView
import app.binding6.ChildRecyclerBinding

/**
 *
 * @FileName:
 *          com.peldavio.common.holder.BinderViewHolder
 */
class BinderViewHolder(binding: ChildRecyclerBinding) :
    RecyclerView.ViewHolder(binding.root)
