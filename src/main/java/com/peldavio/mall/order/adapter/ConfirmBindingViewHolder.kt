package com.peldavio.mall.order.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import ui.binding.FollowItemBinding

/**
 * One gift row of ConfirmGiftAdapter; keeps the context for image loading.
 */
class ConfirmBindingViewHolder(val context: Context, val binding: FollowItemBinding) :
    RecyclerView.ViewHolder(binding.root)
