/*
 * Wraps a TwoTextItemBinding, exposing it publicly and using its layout as the item view.
 */
package com.peldavio.mall.detail.holder

import androidx.recyclerview.widget.RecyclerView
import ui.binding.TwoTextItemBinding

class TitleViewHolder(val itemGoodsDetailTitleViewBinding: TwoTextItemBinding) :
    RecyclerView.ViewHolder(itemGoodsDetailTitleViewBinding.layout)
