/*
 * Keeps the context and campaign-designer item binding for one row, with a companion VIEW_TYPE of
 * 0.
 */
package com.peldavio.featured.holder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemCampaignDesignerBinding

class FeaturedSimpleHolder(
    val context: Context,
    val binding: ItemCampaignDesignerBinding) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val VIEW_TYPE = 0
    }
}
