/*
 * Shows each ChoiceFilterVo in choiceList as one row, built from a SearchFilterItemBinding and
 * filled by ItemSearchFilterSiftChildHolderNew.
 */
package com.peldavio.search.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.bean.search.ChoiceFilterVo
import com.peldavio.search.holder.ItemSearchFilterSiftChildHolderNew
import ui.binding.SearchFilterItemBinding

class ChoiceFilterAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Both the row count and binding read this list directly, so whoever fills or replaces it must
     * then notify the adapter.
     */
    var choiceList = ArrayList<ChoiceFilterVo>()

    override fun getItemCount(): Int {
        return choiceList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemSearchFilterSiftChildHolderNew).bind(
            choiceList[position]
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemSearchFilterSiftChildHolderNew(
            SearchFilterItemBinding
                .inflate(LayoutInflater.from(context), parent)
        )
    }

}
