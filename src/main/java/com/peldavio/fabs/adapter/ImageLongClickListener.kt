/*
 * On a long press of a photo tile, hides that tile's cover text, forwards the holder and view to
 * the adapter's onItemClickListener, and always consumes the event.
 */
package com.peldavio.fabs.adapter

import android.view.View

class ImageLongClickListener(
    private val viewHolder: PhotoGridAdapter.PhotoViewHolder,
    private val adapter: PhotoGridAdapter
) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        val position = viewHolder.adapterPosition
        viewHolder.coverText.visibility = View.GONE
        val onItemClickListener = adapter.onItemClickListener
        onItemClickListener?.onItemLongClick(viewHolder, v)
        return true
    }
}
