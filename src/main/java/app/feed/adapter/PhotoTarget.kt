/*
 * Receives a photo's bitmap from Glide, trims it with GlideEngine.cutBitmap and shows the result
 * in the holder's image, falling back to the untouched bitmap when cutting returns null. When the
 * request is cleared, it shows the placeholder instead.
 */
package app.feed.adapter

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.transition.Transition
import com.peldavio.easyphotos.engine.GlideEngine
import com.bumptech.glide.request.target.CustomTarget

class PhotoTarget(val viewHolder: PhotoAdapter.PhotoViewHolder) :
    CustomTarget<Bitmap>() {
    override fun onLoadCleared(placeholder: Drawable?) {
        viewHolder.image.setImageDrawable(placeholder)
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val bitmap = resource
        val bm = GlideEngine.cutBitmap(bitmap)
        if (bm != null) {
            viewHolder.image.setImageBitmap(bm)
        } else {
            viewHolder.image.setImageBitmap(bitmap)
        }
    }
}
