/*
 * A RecyclerView holder over a tiled size-cell binding that keeps the context;
 * GoodsDetailRecommendTouchListener clicks its root.
 */
package com.peldavio.mall.detail.holder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.mall.databinding.ItemItemGoodsSizeTiledLongBinding

class GoodsDetailCollocationHolder(val context: Context, val binding: ItemItemGoodsSizeTiledLongBinding) :
    RecyclerView.ViewHolder(binding.root)
