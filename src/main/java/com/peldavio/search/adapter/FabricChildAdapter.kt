/*
 * Shows a list of MaterialFilterVo entries in a RecyclerView. Each row is inflated through
 * SearchFilterItemBinding and wrapped in ItemSearchFilterFabricChildHolderNew, which fills itself
 * from its item in bind.
 */
package com.peldavio.search.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.bean.search.MaterialFilterVo
import com.peldavio.search.holder.ItemSearchFilterFabricChildHolderNew
import ui.binding.SearchFilterItemBinding

class FabricChildAdapter(val context: Context) :
    RecyclerView.Adapter<ItemSearchFilterFabricChildHolderNew>() {

    /**
     * Read directly by getItemCount and onBindViewHolder. No notify call happens here, so callers
     * must notify the adapter after replacing or changing this list.
     */
    var items: ArrayList<MaterialFilterVo> = arrayListOf()


    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ItemSearchFilterFabricChildHolderNew, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemSearchFilterFabricChildHolderNew {
        val binding = SearchFilterItemBinding.inflate(LayoutInflater.from(context), parent)
        return ItemSearchFilterFabricChildHolderNew(binding)
    }

}
