/*
 * Row holder whose item view is the binding's containerLayout, not its root.
 */
package com.peldavio.mall.detail.holder

import androidx.recyclerview.widget.RecyclerView
import ui.binding.SelectItemBinding

class DetailViewHolder(val binding: SelectItemBinding) : RecyclerView.ViewHolder(binding.containerLayout)
