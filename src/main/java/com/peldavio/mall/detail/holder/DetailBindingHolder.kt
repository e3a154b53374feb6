package com.peldavio.mall.detail.holder

import androidx.recyclerview.widget.RecyclerView
import com.peldavio.mall.databinding.ItemGoodsDetailColorBagChildBinding

/**
 * Exposes the ItemGoodsDetailColorBagChildBinding binding, with its root as the item view.
 */
class DetailBindingHolder(val binding: ItemGoodsDetailColorBagChildBinding) : RecyclerView.ViewHolder(binding.root)
