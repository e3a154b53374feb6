/*
 * Uses a CommonTitleBinding's titleView, not a root view, as the item view.
 */
package com.peldavio.purchase.holder

import androidx.recyclerview.widget.RecyclerView
import app.binding6.CommonTitleBinding

class LinearLayoutViewHolder(val binding: CommonTitleBinding): RecyclerView.ViewHolder(binding.titleView)
