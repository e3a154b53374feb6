/*
 * Wraps a row whose inner vertical RecyclerView shows comments through a PrimaryCommentAdapter
 * built once in init. The index, title, id and type fields are plain per-row state for whoever
 * binds the row.
 */
package com.peldavio.featured.holder

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.FeaturedRowBinding
import com.peldavio.featured.adapter.PrimaryCommentAdapter

class NestedListViewHolder(val binding: FeaturedRowBinding) : RecyclerView.ViewHolder(binding.rootLayout) {
    var selectedIndex = 0
    var sectionTitle = ""
    var sectionId = ""

    /** The campaign page type (source_from) that the comment row belongs to. */
    var sectionType = 0
    val adapter: PrimaryCommentAdapter

    init {
        val context = binding.rootLayout.context
        val layout = LinearLayoutManager(context)
        layout.orientation = LinearLayoutManager.VERTICAL
        val contentView = binding.contentView as RecyclerView
        contentView.layoutManager = layout
        contentView.setHasFixedSize(true)
        // Nested scrolling is turned off so the inner list does not take scroll gestures from the
        // outer list.
        contentView.isNestedScrollingEnabled = false
        contentView.itemAnimator = DefaultItemAnimator()
        contentView.setHasFixedSize(true)
        // Keeps up to 100 off-screen item views bound, so scrolling back does not rebind them.
        contentView.setItemViewCacheSize(100)
        adapter = PrimaryCommentAdapter(binding.rootLayout.context)
        // selectedIndex is still 0 at this point. Because it is an Int, later changes to
        // selectedIndex do not reach the adapter through this assignment.
        adapter.lastPosition = selectedIndex
        contentView.adapter = adapter
    }
}
