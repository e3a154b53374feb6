package com.peldavio.mall.detail.holder

import androidx.recyclerview.widget.RecyclerView
import ui.binding.SubjectDetailItemBinding

/**
 * Exposes the SubjectDetailItemBinding, with vb.root as the item view.
 */
class ConstraintHolder(val vb: SubjectDetailItemBinding) : RecyclerView.ViewHolder(vb.root) {
}
