/*
 * A Glide bitmap target that shows a photo in a PhotoAdapter tile. It first passes the bitmap
 * through GlideEngine.cutBitmap and falls back to the unmodified bitmap when that call returns
 * null.
 */
package message.adapter

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.peldavio.easyphotos.engine.GlideEngine

class PhotoTarget(val holder: PhotoAdapter.PhotoViewHolder) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val bitmap = resource
        val cutBitmap = GlideEngine.cutBitmap(bitmap)
        if (cutBitmap != null) {
            holder.imageView.setImageBitmap(cutBitmap)
        } else {
            holder.imageView.setImageBitmap(bitmap)
        }
    }

    /**
     * Swaps in the placeholder so the tile stops holding a bitmap Glide has released.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        holder.imageView.setImageDrawable(placeholder)
    }
}
