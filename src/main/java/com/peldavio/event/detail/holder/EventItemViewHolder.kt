/*
 * RecyclerView holder that keeps a CommonTextBinding whose root is used as the item view.
 */
package com.peldavio.event.detail.holder

import androidx.recyclerview.widget.RecyclerView
import app.binding6.CommonTextBinding

class EventItemViewHolder(val binding: CommonTextBinding) : RecyclerView.ViewHolder(binding.root)
