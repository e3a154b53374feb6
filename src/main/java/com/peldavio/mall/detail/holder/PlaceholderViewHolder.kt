/*
 * Uses the layout of a ConstraintRootHolder binding as its item view.
 */
package com.peldavio.mall.detail.holder

import androidx.recyclerview.widget.RecyclerView
import ui.binding.ConstraintRootHolder

class PlaceholderViewHolder(binding: ConstraintRootHolder) : RecyclerView.ViewHolder(binding.layout)
