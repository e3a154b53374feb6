package com.peldavio.mall.detail.holder

import androidx.recyclerview.widget.RecyclerView
import com.peldavio.mall.databinding.ItemIntegralDetailBinding

/**
 * Exposes the ItemIntegralDetailBinding, with vb.root as the item view.
 */
class ConstraintHolder(val vb: ItemIntegralDetailBinding) : RecyclerView.ViewHolder(vb.root) {
}
