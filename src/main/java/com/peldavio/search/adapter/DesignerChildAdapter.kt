/*
 * Shows a list of PartDesignerFilterVo entries in a RecyclerView. Each row is inflated through
 * SearchFilterItemBinding and wrapped in ItemSearchFilterDesignerChildHolderNew, which fills
 * itself from its item in bind.
 */
package com.peldavio.search.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.bean.search.PartDesignerFilterVo
import com.peldavio.search.holder.ItemSearchFilterDesignerChildHolderNew
import ui.binding.SearchFilterItemBinding

class DesignerChildAdapter(val context: Context) :
    RecyclerView.Adapter<ItemSearchFilterDesignerChildHolderNew>() {

    /**
     * Backing list for both getItemCount and onBindViewHolder. The adapter never calls a notify
     * method itself, so callers must notify after changing the list before rows refresh.
     */
    var items: ArrayList<PartDesignerFilterVo> = arrayListOf()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ItemSearchFilterDesignerChildHolderNew, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemSearchFilterDesignerChildHolderNew {
        val binding = SearchFilterItemBinding.inflate(LayoutInflater.from(context), parent)
        return ItemSearchFilterDesignerChildHolderNew(binding)
    }

}
