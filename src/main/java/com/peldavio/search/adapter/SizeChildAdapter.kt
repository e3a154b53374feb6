/*
 * Shows each SizeItemVo in sizeItems as one row, built from a SearchFilterItemBinding and bound by
 * ItemSearchFilterSizeChildHolderNew. There is only one view type, so the cast in onBindViewHolder
 * always meets the holder made by onCreateViewHolder.
 */
package com.peldavio.search.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.bean.search.SizeItemVo
import com.peldavio.search.holder.ItemSearchFilterSizeChildHolderNew
import ui.binding.SearchFilterItemBinding

class SizeChildAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Callers fill or replace this list and then notify the adapter, because count and binding
     * read it directly.
     */
    var sizeItems = ArrayList<SizeItemVo>()

    init {
        // A second list is allocated but never kept
        ArrayList<SizeItemVo>()
    }

    override fun getItemCount(): Int {
        return sizeItems.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemSearchFilterSizeChildHolderNew).bind(
            sizeItems[position]
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemSearchFilterSizeChildHolderNew(
            SearchFilterItemBinding
                .inflate(LayoutInflater.from(context), parent)
        )
    }

}
