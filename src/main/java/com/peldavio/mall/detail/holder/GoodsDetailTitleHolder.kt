/*
 * A RecyclerView holder for the title binding, rooted at binding.root; the context argument is not
 * stored.
 */
package com.peldavio.mall.detail.holder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import binding.ItemGoodsDetailTitleViewBinding

class GoodsDetailTitleHolder(context: Context, val binding: ItemGoodsDetailTitleViewBinding) :
    RecyclerView.ViewHolder(binding.root)
