package com.peldavio.mall.detail.holder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.mall.databinding.ItemItemItemGoodsSizeTiledLongBinding

/**
 * Plain holder over one size cell (ItemItemItemGoodsSizeTiledLongBinding); the context is not kept.
 */
class GoodsDetailNoteHolder(context: Context, val binding: ItemItemItemGoodsSizeTiledLongBinding) : RecyclerView.ViewHolder(binding.root)
