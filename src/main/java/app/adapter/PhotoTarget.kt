package app.adapter

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.peldavio.easyphotos.engine.GlideEngine
import y4.c_2
import app.transition.d_2

class PhotoTarget(private val holder: PhotoAdapter.PhotoViewHolder) : c_2<Bitmap>() {

    /**
     * A cleared load shows the placeholder, so a recycled row does not keep an old bitmap.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        holder.image.setImageDrawable(placeholder)
    }

    override fun onResourceReady(resource: Bitmap, transition: d_2<in Bitmap>?) {
        // If cutBitmap returns null, the uncut bitmap is shown.
        val bit = GlideEngine.cutBitmap(resource)
        if (bit != null) {
            holder.image.setImageBitmap(bit)
        } else {
            holder.image.setImageBitmap(resource)
        }
    }
}
