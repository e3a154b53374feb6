/*
 * Animates the lifted cover back over 250 ms: the value runs from 1 to 0, shrinking the cover's
 * scale from the shared alpha toward 1 and sliding it from its dropped position to the view's
 * current window location. When the animation ends, the view is shown again, alpha returns to 1,
 * and the cover is removed and cleared.
 */
package com.peldavio.mall.detail.fragment

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import com.jeremyliao.liveeventbus.LiveEventBus

internal class CapaSetAction4(
    private val cover: ArrayList<ImageView>,
    private val _this: GoodsBannerImageFragment,
    private val view: View
) : Function0<Unit> {
    override fun invoke() {
        val coverView = if (cover.size > 0) cover[0] else null
        // There is nothing to return if no cover was lifted.
        if (coverView == null) {
            return
        }
        _this.animator = ValueAnimator.ofFloat(1f, 0f)
        val valueAnimator = _this.animator ?: ValueAnimator.ofFloat(1f, 0f)
        valueAnimator.duration = 250
        val location = IntArray(2)
        view.getLocationInWindow(location)
        val startX: Float = cover[0].x
        val startY: Float = cover[0].y
        valueAnimator.interpolator = OvershootInterpolator(0.5f)
        valueAnimator.addUpdateListener { animation ->
            val floatValue = animation.animatedValue as Float
            // With alpha 2, a value of 1 gives scale 2 and a value of 0.5 gives 1.5; the position
            // mixes the same way between the start and the location.
            coverView.scaleX = (_this.alpha - 1) * floatValue + 1f
            coverView.scaleY = coverView.scaleX
            coverView.x = (startX - location[0]) * floatValue + location[0]
            coverView.y = (startY - location[1]) * floatValue + location[1]
        }
        valueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                view.visibility = View.VISIBLE
                _this.alpha = 1f
                val rootView = _this.activity?.window?.decorView as ViewGroup?
                rootView?.removeView(if (cover.size > 0) cover[0] else null)
                cover.clear()
            }

            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {}
        })
        valueAnimator.start()
        // Posted as false right after the start, not when the animation ends.
        LiveEventBus.get("event_goods_detail_header", Boolean::class.java).post(false)
    }
}
