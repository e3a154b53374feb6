/*
 * Wraps the fabs item binding. Its root must be a GoodDetailFabsView, or construction throws
 * ClassCastException.
 */
package com.peldavio.mall.detail.holder

import androidx.recyclerview.widget.RecyclerView
import commonbinding.ItemGoodsFabsViewBinding
import com.peldavio.mall.detail.view.GoodDetailFabsView

class FabsViewHolder(val binding: ItemGoodsFabsViewBinding) : RecyclerView.ViewHolder(binding.root as GoodDetailFabsView) {
}
