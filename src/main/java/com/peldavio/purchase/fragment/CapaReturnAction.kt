/*
 * Animates the floating cover from where the drag left it back onto the source view over 250 ms,
 * then lets CapaAnimatorListener clean up. One ValueAnimator is stored on the fragment and reused
 * across returns. Nothing happens when no cover exists.
 */
package com.peldavio.purchase.fragment

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import com.jeremyliao.liveeventbus.LiveEventBus

class CapaReturnAction(
    private val covers: ArrayList<ImageView>,
    private val fragment: PurchaseGoodsBannerImageFragment,
    private val sourceView: View
) : () -> Unit {
    override fun invoke() {
        val imageView = if (covers.size > 0)
            covers[0]
        else
            null
        imageView?.let {
            val valueAnimator = fragment.animator
                ?: ValueAnimator.ofFloat(1f, 0f).also { fragment.animator = it }
            // Clearing drops the update and end listeners from any earlier return, so only this
            // cover is moved and cleaned up.
            valueAnimator.removeAllUpdateListeners()
            valueAnimator.removeAllListeners()
            valueAnimator.duration = 250
            val location = IntArray(2)
            sourceView.getLocationInWindow(location)
            val x = it.x
            val y = it.y
            valueAnimator.interpolator = OvershootInterpolator(0.5f)
            // Moves and scales the cover back onto the source view as the value goes from 1 to 0
            valueAnimator.addUpdateListener { animation ->
                val value = animation.animatedValue as Float
                // At value 1 the scale is the drag's scale and at 0 it is 1. For example, scale 2
                // at value 0.5 gives 1.5.
                imageView.scaleX = (fragment.scale - 1) * value + 1
                imageView.scaleY = imageView.scaleX
                // Position follows the same rule, from the drag-end x at value 1 to the source's
                // window x at value 0.
                imageView.x = (x - location[0]) * value + location[0]
                imageView.y = (y - location[1]) * value + location[1]
            }
            valueAnimator.addListener(CapaAnimatorListener(sourceView, fragment, covers))
            valueAnimator.start()
            LiveEventBus.get("event_goods_detail_header", Boolean::class.java).post(false)
        }
    }
}
