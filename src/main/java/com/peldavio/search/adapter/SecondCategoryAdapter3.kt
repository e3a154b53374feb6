/*
 * Lists second-level categories in a search filter. It creates an
 * ItemSearchFilterTypeChildHolderNew for each row and lets that holder's bind draw the entry.
 * categories is a public list that the owner fills or replaces before notifying the adapter.
 */
package com.peldavio.search.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.bean.search.SecondCategoryVo
import com.peldavio.search.holder.ItemSearchFilterTypeChildHolderNew
import ui.binding.SearchFilterItemBinding

class SecondCategoryAdapter3(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var categories: ArrayList<SecondCategoryVo> = arrayListOf()

    override fun getItemCount(): Int {
        return categories.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemSearchFilterTypeChildHolderNew).apply {
            val secondCategoryVo = categories[position]
            bind(secondCategoryVo)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // Uses the binding's two-argument inflate with the adapter's own context rather than the
        // parent's.
        return ItemSearchFilterTypeChildHolderNew(
            SearchFilterItemBinding.inflate(
                LayoutInflater.from(context), parent
            )
        )
    }
}
