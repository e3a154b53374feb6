/*
 * Wraps a TwoTextItemBinding's layout view as a RecyclerView item.
 */
package com.peldavio.purchase.holder

import androidx.recyclerview.widget.RecyclerView
import ui.binding.TwoTextItemBinding

class BindingViewHolder(val binding: TwoTextItemBinding): RecyclerView.ViewHolder(binding.layout)
