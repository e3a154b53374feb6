/*
 * Receives the bitmaps PhotoGridAdapter loads for photos that are not wider than tall and shows
 * them in the holder's image view. It prefers the GlideEngine.cutBitmap result and falls back to
 * the original bitmap when that returns null.
 */
package com.peldavio.fabs.adapter

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.peldavio.easyphotos.engine.GlideEngine
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class PhotoLoadTarget(private val viewHolder: PhotoGridAdapter.PhotoViewHolder) :
    CustomTarget<Bitmap>() {
    /**
     * Swaps in the placeholder when Glide clears the load, so the view stops holding the released
     * bitmap.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        viewHolder.imageView.setImageDrawable(placeholder)
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val cutBitmap = GlideEngine.cutBitmap(resource)
        if (cutBitmap != null) {
            viewHolder.imageView.setImageBitmap(cutBitmap)
        } else {
            viewHolder.imageView.setImageBitmap(resource)
        }
    }
}
