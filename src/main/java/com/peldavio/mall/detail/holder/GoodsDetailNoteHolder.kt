package com.peldavio.mall.detail.holder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import ui.binding.ThreeViewBinding

/**
 * Plain holder over ThreeViewBinding; the context is not kept.
 */
class GoodsDetailNoteHolder(context: Context, val binding: ThreeViewBinding) : RecyclerView.ViewHolder(binding.root)
