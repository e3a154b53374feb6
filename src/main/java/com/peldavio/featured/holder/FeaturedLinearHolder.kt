/*
 * Keeps the context and gift-card item binding for one list row, with VIEW_TYPE fixed at 0.
 */
package com.peldavio.featured.holder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.binding.GiftCardItemBinding

class FeaturedLinearHolder(val context: Context, val binding: GiftCardItemBinding):
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val VIEW_TYPE = 0
    }

}
