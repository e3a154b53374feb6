/*
 * Glide target that passes each loaded Bitmap to the optional callback; if the callback is null,
 * the bitmap is dropped.
 */
package com.peldavio.fabrique.splash

import android.graphics.Bitmap
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class BitmapCallbackTarget(private val callback: ((Bitmap) -> Unit)?) : SimpleTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        callback?.invoke(resource)
    }
}
