package com.peldavio.mall.detail.holder

import androidx.recyclerview.widget.RecyclerView
import binding.ItemGoodsProductInfomationViewBinding

/**
 * Holds the product information row: the props list and the pattern description, both bound by
 * the adapter.
 */
class GoodsProductInfoHolder(val binding: ItemGoodsProductInfomationViewBinding) :
    RecyclerView.ViewHolder(binding.root)
