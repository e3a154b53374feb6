/*
 * A RecyclerView holder for the item-title binding, rooted at binding.root; the context argument
 * is not stored.
 */
package com.peldavio.mall.detail.holder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import binding.ItemGoodsDetailItemTitleViewBinding

class GoodsDetailSubTitleHolder(context: Context, val binding: ItemGoodsDetailItemTitleViewBinding) :
    RecyclerView.ViewHolder(binding.root)
