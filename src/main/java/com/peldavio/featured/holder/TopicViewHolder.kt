/*
 * Holds a two-text row's binding, rooted at rootLayout, with a VIEW_TYPE of 0 like several other
 * holders here.
 */
package com.peldavio.featured.holder

import androidx.recyclerview.widget.RecyclerView
import app.binding.TwoTextBinding

class TopicViewHolder(val binding: TwoTextBinding) : RecyclerView.ViewHolder(binding.rootLayout) {
    companion object {
        val VIEW_TYPE = 0
    }
}
