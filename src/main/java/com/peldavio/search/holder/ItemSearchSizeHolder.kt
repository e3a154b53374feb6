/*
 * View holder exposing an ItemSearchFilterSizeBinding. SizeItemClickListener changes its ivSelect
 * icon.
 */
package com.peldavio.search.holder

import androidx.recyclerview.widget.RecyclerView
import com.peldavio.search.databinding.ItemSearchFilterSizeBinding

class ItemSearchSizeHolder(val binding: ItemSearchFilterSizeBinding) :
    RecyclerView.ViewHolder(binding.rootLayout)
