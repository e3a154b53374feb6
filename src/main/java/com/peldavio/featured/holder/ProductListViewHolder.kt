/*
 * Sets up a row's vertical inner RecyclerView (itemRv) once in init and creates its
 * SecondaryCommentAdapter. The adapter is not attached to the list in this holder, and title
 * starts empty.
 */
package com.peldavio.featured.holder

import android.content.Context
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding2.CommentPrimaryBinding
import com.peldavio.featured.adapter.SecondaryCommentAdapter

class ProductListViewHolder(val binding: CommentPrimaryBinding, val context: Context) :
    RecyclerView.ViewHolder(binding.rootView) {
    companion object {
        val VIEW_TYPE = 0
    }
    var title: String
    val adapter: SecondaryCommentAdapter

    init {
        val layoutManager = LinearLayoutManager(context)
        title = ""
        layoutManager.orientation = RecyclerView.VERTICAL
        val spuBrandText = binding.itemRv
        spuBrandText.layoutManager = layoutManager
        spuBrandText.setHasFixedSize(true)
        spuBrandText.itemAnimator = DefaultItemAnimator()
        // Keeps up to 200 off-screen item views bound, so scrolling back does not rebind them.
        spuBrandText.setItemViewCacheSize(200)
        // A fresh pool for each holder means the inner lists of different rows do not share
        // recycled views.
        spuBrandText.setRecycledViewPool(RecyclerView.RecycledViewPool())
        adapter = SecondaryCommentAdapter(context)
    }

}
