/*
 * Exposes a ContainerBinding and uses its layout as the item view.
 */
package com.peldavio.mall.detail.holder

import androidx.recyclerview.widget.RecyclerView
import ui.binding.ContainerBinding

class ViewBindingViewHolder(val binding: ContainerBinding) : RecyclerView.ViewHolder(binding.layout)
