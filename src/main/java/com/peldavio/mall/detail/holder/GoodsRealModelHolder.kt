package com.peldavio.mall.detail.holder

import androidx.recyclerview.widget.RecyclerView
import modulebinding.ItemGoodsDetailRealModelBinding

/**
 * Holds the real model try-on row; the adapter sets up its horizontal list on each bind.
 */
class GoodsRealModelHolder(val binding: ItemGoodsDetailRealModelBinding) :
    RecyclerView.ViewHolder(binding.root)
