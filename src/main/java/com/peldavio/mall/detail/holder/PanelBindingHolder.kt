package com.peldavio.mall.detail.holder

import androidx.recyclerview.widget.RecyclerView
import app.binding4.DesignerFollowItemBinding

/**
 * Exposes the DesignerFollowItemBinding, with rootView as the item view.
 */
class PanelBindingHolder(val binding: DesignerFollowItemBinding) : RecyclerView.ViewHolder(binding.rootView)
