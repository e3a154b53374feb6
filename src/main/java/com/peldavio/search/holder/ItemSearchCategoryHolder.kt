/*
 * Plain view holder that exposes an ItemSearchDesignerLayoutBinding so its adapter can fill the
 * views directly.
 */
package com.peldavio.search.holder

import androidx.recyclerview.widget.RecyclerView
import com.peldavio.search.databinding.ItemSearchDesignerLayoutBinding

class ItemSearchCategoryHolder(val binding: ItemSearchDesignerLayoutBinding) :
    RecyclerView.ViewHolder(binding.root)
