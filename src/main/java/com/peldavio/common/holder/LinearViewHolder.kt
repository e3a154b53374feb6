package com.peldavio.common.holder

import androidx.recyclerview.widget.RecyclerView
import app.binding6.GoodsStatusBinding

/**
 *
 * @FileName:
 *          com.peldavio.common.holder.LinearViewHolder
 */
class LinearViewHolder(val binding: GoodsStatusBinding) :
    RecyclerView.ViewHolder(binding.root)
