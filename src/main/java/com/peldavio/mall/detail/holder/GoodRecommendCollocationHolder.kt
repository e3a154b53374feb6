/*
 * A RecyclerView holder that only keeps its view binding, whose root is the item view.
 */
package com.peldavio.mall.detail.holder

import androidx.recyclerview.widget.RecyclerView
import commonbinding.ItemGoodRecommendCollocationViewBinding

class GoodRecommendCollocationHolder(val binding: ItemGoodRecommendCollocationViewBinding) : RecyclerView.ViewHolder(binding.root)
