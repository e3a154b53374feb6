package com.peldavio.common.holder

import androidx.recyclerview.widget.RecyclerView
import app.binding6.CommonEmptyBinding

/**
 *
 * @FileName:
 *          com.peldavio.common.holder.ViewBindingHolder
 */
class ViewBindingHolder(val binding: CommonEmptyBinding) :
    RecyclerView.ViewHolder(binding.root)
