/*
 * Hosts a vertical nested list of second-level categories. The init block sets up the layout
 * manager and a SecondCategoryAdapter2 once per holder, so later binds only need to feed the
 * adapter.
 */
package com.peldavio.search.holder

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.FeaturedRowBinding
import com.peldavio.search.adapter.SecondCategoryAdapter2

class ItemSearchNestedListHolder(context: Context, val binding: FeaturedRowBinding) :
    RecyclerView.ViewHolder(binding.rootLayout) {

    val adapter: SecondCategoryAdapter2?

    init {
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        val recyclerView: RecyclerView = binding.contentView as RecyclerView
        recyclerView.layoutManager = linearLayoutManager
        // Tells RecyclerView that changes to its items won't change its own size, so it can skip
        // relayout of the list itself.
        recyclerView.setHasFixedSize(true)
        adapter = SecondCategoryAdapter2(context)
        recyclerView.adapter = adapter
    }
}
