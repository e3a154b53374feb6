/*
 * Uses the layout of a ConstraintRootBinding as its item view.
 */
package com.peldavio.mall.detail.holder

import androidx.recyclerview.widget.RecyclerView
import ui.binding.ConstraintRootBinding

class SimpleViewHolder(binding: ConstraintRootBinding) : RecyclerView.ViewHolder(binding.layout)
