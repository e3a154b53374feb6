/*
 * Wraps a LayoutHolder's layout view as the title row's item view.
 */
package com.peldavio.purchase.holder

import androidx.recyclerview.widget.RecyclerView
import ui.binding.LayoutHolder

class GoodsDetailTitleViewHolder(val itemGoodsDetailTitleViewBinding: LayoutHolder): RecyclerView.ViewHolder(itemGoodsDetailTitleViewBinding.layout)
