/*
 * Shows the designers picked in a search filter as name rows, each with a remove icon. The owner
 * fills dataList directly and must notify the adapter itself. A tap on a row's icon passes that
 * row's bind-time position to the listener's onSelect, so the owner decides what removal means.
 */
package com.peldavio.search.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.indexablerv.SearchFilterDesignerData
import com.peldavio.search.activity.SearchFilterDesignerRemoveListener
import com.peldavio.search.databinding.ItemSelectedDesignerBinding
import com.peldavio.search.holder.ItemSearchFooterHolder

class DesignerSelectedAdapter(val context: Context, listener: SearchFilterDesignerRemoveListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the listener given to the constructor. Each bind reads it into a local, so reassigning
     * it affects only rows bound afterwards.
     */
    var listener: ItemSearchFooterHolder.SelectCallback
    var dataList: ArrayList<SearchFilterDesignerData>
    init {
        this.dataList = arrayListOf()
        this.listener = listener
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemSearchFooterHolder).apply {
            val searchFilterDesignerData = dataList[position]
            val removeListener = listener
            binding.tvName.text = searchFilterDesignerData.brandName
            binding.ivRemove.setOnClickListener { removeListener.onSelect(position) }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        return ItemSearchFooterHolder(
            context, ItemSelectedDesignerBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
        )
    }
}
