/*
 * Shows size groups, each a title above its own nested vertical list of sizes. onCreateViewHolder
 * inflates item_search_filter_size_sub, requires rv and tv_title, and wraps them in a
 * ContainerItemBinding inside ItemSearchSubListHolder. On each bind, the title is set from
 * sizeTitle, and a fresh SizeFilterAdapter is loaded with the group's sizeItemVoList. It is then
 * attached, with a new LinearLayoutManager, to that row's inner RecyclerView.
 */
package com.peldavio.search.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import views.ViewFinder
import com.peldavio.common.bean.search.SpuFilterSizeVo
import com.peldavio.search.R
import com.peldavio.search.holder.ItemSearchSubListHolder
import ui.binding.ContainerItemBinding

class SizeGroupAdapter(
    val context: Context,
    val recyclerView: RecyclerView,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each entry becomes one row. Callers must notify the adapter after changing the list.
     */
    var sizeGroups = ArrayList<SpuFilterSizeVo>()

    override fun getItemCount(): Int {
        return sizeGroups.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemSearchSubListHolder).apply {
            val item = sizeGroups[position]
            (binding.valueView as TextView).text = item.sizeTitle
            // A new child adapter is made on every bind, with the group's position as its second
            // argument, so a recycled row never keeps the previous group's sizes or index.
            adapter = SizeFilterAdapter(binding.root.context, position).also {
                it.sizes = item.sizeItemVoList
                it.notifyDataSetChanged()
            }
            // The cast needs the binding's labelView to be the RecyclerView found at R.id.rv.
            val recycler = binding.labelView as RecyclerView
            // The layout manager is also replaced on every bind, which resets the inner list to
            // vertical scrolling from the top.
            recycler.layoutManager = LinearLayoutManager(binding.root.context)
            recycler.adapter = adapter
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_search_filter_size_sub, parent, false)
        var id = R.id.rv
        val rv = ViewFinder.findChildViewById(id, view) as RecyclerView?
        if (rv != null) {
            id = R.id.tv_title
            val tvTitle = ViewFinder.findChildViewById(id, view) as TextView?
            if (tvTitle != null) {
                return ItemSearchSubListHolder(
                    ContainerItemBinding(view as LinearLayout, rv, tvTitle, 2)
                )
            }
        }
        // Names rv or tv_title, whichever lookup returned null first.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }


}
