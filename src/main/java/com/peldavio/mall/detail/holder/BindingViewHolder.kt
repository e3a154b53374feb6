package com.peldavio.mall.detail.holder

import androidx.recyclerview.widget.RecyclerView
import app.binding6.GoodsDetailBinding

/**
 * The item view is the binding's rootView, not its root.
 */
class BindingViewHolder(val binding: GoodsDetailBinding) : RecyclerView.ViewHolder(binding.rootView)
