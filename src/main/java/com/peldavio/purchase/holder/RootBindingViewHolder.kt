/*
 * Wraps a ContainerBinding's layout view, with no further setup.
 */
package com.peldavio.purchase.holder

import androidx.recyclerview.widget.RecyclerView
import ui.binding.ContainerBinding

class RootBindingViewHolder(val binding: ContainerBinding) :
    RecyclerView.ViewHolder(binding.layout)
