package com.peldavio.mall.detail.holder

import androidx.recyclerview.widget.RecyclerView
import ui.binding.ViewGroupHolder

/**
 * Exposes the ViewGroupHolder binding, with its layout as the item view.
 */
class DetailBindingHolder(val binding: ViewGroupHolder) : RecyclerView.ViewHolder(binding.layout)
