/*
 * Scales each ViewPager page by its offset from the centre. The page at position 0 is drawn at
 * full size (1.0). Pages one full width away or further are shrunk to 0.8. Pages in between are
 * scaled linearly, so two neighbours swap sizes smoothly during a swipe.
 */
package app.widget.scroll

import android.view.View

import androidx.viewpager.widget.ViewPager

class ScalePageTransformer :ViewPager.PageTransformer{
    private val MAX_SCALE = 1.0f
    private val MIN_SCALE = 0.8f
    override fun transformPage(view: View, position: Float) {
        if (position < -1) {
            view.scaleX = MIN_SCALE
            view.scaleY = MIN_SCALE
        } else if (position <= 1) {
            if (position < 0) {
                // For a page to the left, scale grows as it nears the centre: position -0.5 gives
                // 0.8 + 0.5 * 0.2 = 0.9.
                val scaling = MIN_SCALE + (1 + position) * (MAX_SCALE - MIN_SCALE)
                view.scaleX = scaling
                view.scaleY = scaling
            } else {
                val scaling = MIN_SCALE + (1 - position) * (MAX_SCALE - MIN_SCALE)
                view.scaleX = scaling
                view.scaleY = scaling
            }
        } else {
            view.scaleX = MIN_SCALE
            view.scaleY = MIN_SCALE
        }
    }

}
