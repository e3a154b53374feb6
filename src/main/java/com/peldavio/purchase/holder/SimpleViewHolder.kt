/*
 * Uses the root of ItemCampaignEmptyBinding as the item view and does not keep the binding.
 */
package com.peldavio.purchase.holder

import androidx.recyclerview.widget.RecyclerView
import app.purchase.binding.ItemCampaignEmptyBinding

class SimpleViewHolder(binding: ItemCampaignEmptyBinding) :
    RecyclerView.ViewHolder(binding.root)
