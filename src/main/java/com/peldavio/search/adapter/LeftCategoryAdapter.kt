/*
 * Lists SearchFilterLeftVo entries, each filled by ItemSearchFilterLeftHolder.bind. Rows are
 * inflated from item_search_filter_left. The binding is assembled by hand: ViewFinder locates the
 * tv text view, and it is wrapped together with the root view in CommonEmptyBinding.
 */
package com.peldavio.search.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding6.CommonEmptyBinding
import com.peldavio.common.bean.search.SearchFilterLeftVo
import com.peldavio.search.R
import com.peldavio.search.holder.ItemSearchFilterLeftHolder
import views.ViewFinder

class LeftCategoryAdapter(val context: Context) :
    RecyclerView.Adapter<ItemSearchFilterLeftHolder>() {

    var items: ArrayList<SearchFilterLeftVo> = arrayListOf()


    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ItemSearchFilterLeftHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemSearchFilterLeftHolder {
        val rootView = LayoutInflater.from(context).inflate(R.layout.item_search_filter_left, parent, false)
        val id = R.id.tv
        // If tv is absent, a NullPointerException naming the resource is thrown, so a layout
        // mismatch fails when the row is created.
        val textView = ViewFinder.findChildViewById(id, rootView) as AppCompatTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(id)
            )
        // The cast requires the layout's root to be a ConstraintLayout; any other root throws
        // ClassCastException.
        val binding = CommonEmptyBinding(rootView as ConstraintLayout, textView, 1)
        return ItemSearchFilterLeftHolder(binding)
    }

}
