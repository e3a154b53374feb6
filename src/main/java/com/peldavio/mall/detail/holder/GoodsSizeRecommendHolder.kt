package com.peldavio.mall.detail.holder

import androidx.recyclerview.widget.RecyclerView
import itembinding.ItemGoodsSizeRecommendViewBinding

/**
 * Holds the size recommend row: the recommend image and its note, bound by the adapter.
 */
class GoodsSizeRecommendHolder(val binding: ItemGoodsSizeRecommendViewBinding) :
    RecyclerView.ViewHolder(binding.root)
