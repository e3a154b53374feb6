package com.peldavio.search.holder

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding6.ItemSearchGuessMoreBinding
import app.exposure.SearchLikeMoreState
import com.peldavio.search.adapter.SearchLikeMoreRvAdapter

/**
 * A "guess you like" row of the search results: its title over a two-column goods grid, with the
 * exposure state the search exposure tracker reads for the grid.
 */
class SearchNestedHolder(val context: Context, val binding: ItemSearchGuessMoreBinding) :
    RecyclerView.ViewHolder(binding.root) {

    val likeMoreAdapter: SearchLikeMoreRvAdapter? = SearchLikeMoreRvAdapter(context)

    val exposureHelper: SearchLikeMoreState? = SearchLikeMoreState()

    init {
        val recyclerView = binding.recyclerView as RecyclerView
        val layoutManager = GridLayoutManager(context, 2)
        recyclerView.layoutManager = layoutManager
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.adapter = likeMoreAdapter
        exposureHelper?.recyclerView = recyclerView
        exposureHelper?.adapter = likeMoreAdapter
        exposureHelper?.gridLayoutManager = layoutManager
    }
}
