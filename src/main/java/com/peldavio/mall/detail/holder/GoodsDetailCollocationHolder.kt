package com.peldavio.mall.detail.holder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import ui.binding.BaseRecyclerBinding

/**
 * Plain holder that keeps the context alongside the binding.
 */
class GoodsDetailCollocationHolder(val context: Context, val binding: BaseRecyclerBinding) :
    RecyclerView.ViewHolder(binding.root)
