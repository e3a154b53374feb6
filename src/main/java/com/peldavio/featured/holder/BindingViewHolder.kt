/*
 * Holds a goods item binding for a RecyclerView row, using its root as the row view.
 */
package com.peldavio.featured.holder

import androidx.recyclerview.widget.RecyclerView
import app.goods.GoodsItemBinding

class BindingViewHolder(val binding: GoodsItemBinding) : RecyclerView.ViewHolder(binding.root) {
}
