package com.peldavio.mall.detail.holder

import androidx.recyclerview.widget.RecyclerView
import app.binding6.ChildRecyclerBinding
import com.peldavio.mall.detail.view.GoodDetailFabsView

/**
 * The binding's root must be a GoodDetailFabsView, or construction throws.
 */
class FabsViewHolder(val binding: ChildRecyclerBinding) : RecyclerView.ViewHolder(binding.root as GoodDetailFabsView) {
}
