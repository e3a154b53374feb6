/*
 * Receives a Glide bitmap for a PhotoAdapter row, passes it through GlideEngine.cutBitmap and
 * shows the result, or the uncut bitmap when that returns null. When the load is cleared, the
 * placeholder is shown instead.
 */
package app.adapter

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.peldavio.easyphotos.engine.GlideEngine
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class PhotoTarget(private val holder: PhotoAdapter.PhotoViewHolder) : CustomTarget<Bitmap>() {

    override fun onLoadCleared(placeholder: Drawable?) {
        holder.image.setImageDrawable(placeholder)
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val bit = GlideEngine.cutBitmap(resource)
        if (bit != null) {
            holder.image.setImageBitmap(bit)
        } else {
            holder.image.setImageBitmap(resource)
        }
    }
}
