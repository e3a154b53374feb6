package com.peldavio.featured.holder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.binding2.CommentSecondaryBinding

/**
 * Reply row holder rooted at rootView. The context is kept alongside the binding; text is the
 * source tag (subject id) of the comment list the row belongs to.
 */
class ContentViewHolder(val context: Context, val binding: CommentSecondaryBinding) : RecyclerView.ViewHolder(binding.rootView) {
    companion object {
        val VIEW_TYPE = 0
    }

    var text: String = String()

}
