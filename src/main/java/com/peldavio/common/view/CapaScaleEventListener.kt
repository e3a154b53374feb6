package com.peldavio.common.view

import android.view.View

/** Told when a touch on a [CapaScaleView] child is cancelled, with the last touch point. */
fun interface CapaScaleEventListener {
    fun cancel(view: View?, x: Float, y: Float)
}
