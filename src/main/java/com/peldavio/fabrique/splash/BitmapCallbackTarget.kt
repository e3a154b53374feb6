package com.peldavio.fabrique.splash

import android.graphics.Bitmap
import y4.g_2
import app.transition.d_2

/**
 * Forwards the loaded bitmap to callback. With a null callback the bitmap is ignored.
 */
class BitmapCallbackTarget(private val callback: ((Bitmap) -> Unit)?) : g_2<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: d_2<in Bitmap>?) {
        callback?.invoke(resource)
    }
}
