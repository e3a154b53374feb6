package com.peldavio.mall.detail.holder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import binding.ItemGoodsDetailModelInfoBinding

/**
 * Holds the model info row; the adapter binds the image, name, message and description. The
 * context is kept for the image loader.
 */
class GoodsModelInfoHolder(val binding: ItemGoodsDetailModelInfoBinding, val mContext: Context) :
    RecyclerView.ViewHolder(binding.root)
