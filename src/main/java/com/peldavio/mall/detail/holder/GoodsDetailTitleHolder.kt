package com.peldavio.mall.detail.holder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import ui.binding.ThreeViewBinding

/**
 * The context parameter is not stored; only the binding is kept.
 */
class GoodsDetailTitleHolder(context: Context, val binding: ThreeViewBinding) :
    RecyclerView.ViewHolder(binding.root)
