/*
 * RecyclerView holder that keeps a TextCardBinding whose root is used as the item view.
 */
package com.peldavio.event.detail.holder

import androidx.recyclerview.widget.RecyclerView
import app.binding5.TextCardBinding

class LotteryItemViewHolder(val binding: TextCardBinding) : RecyclerView.ViewHolder(binding.root)
