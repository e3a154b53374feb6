/*
 * Plain view holder exposing an ItemSearchDesignerLayoutBinding for a secondary search row.
 */
package com.peldavio.search.holder

import androidx.recyclerview.widget.RecyclerView
import com.peldavio.search.databinding.ItemSearchDesignerLayoutBinding

class ItemSearchSecondaryHolder(val binding: ItemSearchDesignerLayoutBinding) :
    RecyclerView.ViewHolder(binding.root) {
}
