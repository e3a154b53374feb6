/*
 * ViewHolder over a SpuTitleBinding, with its layout view as the item root.
 */
package com.peldavio.purchase.holder

import androidx.recyclerview.widget.RecyclerView
import ui.binding.SpuTitleBinding

class PurchaseCardViewHolder(val binding: SpuTitleBinding) :
    RecyclerView.ViewHolder(binding.layout)
