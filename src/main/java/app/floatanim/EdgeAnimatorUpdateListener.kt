/*
 * Moves a floating window frame by frame: on each update of a ValueAnimator it writes the animated
 * Int into the window's layout params, then pushes them to the WindowManager. The third value of
 * the triple picks the axis: true means x, false means y.
 */
package app.floatanim

import android.animation.ValueAnimator
import android.view.View
import android.view.WindowManager
import android.view.WindowManager.LayoutParams

internal class EdgeAnimatorUpdateListener(
    private val triple: Triple<Int, Int, Boolean>,
    private val params: LayoutParams,
    private val windowManager: WindowManager,
    private val view: View,
    private val animator: ValueAnimator
) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {

        try {
            val animatedValue = animation.animatedValue as Int
            if (triple.third) {
                params.x = (animatedValue)
            } else {
                params.y = (animatedValue)
            }
            windowManager.updateViewLayout(this.view, params)
        } catch (exception: Exception) {
            animator.cancel()
        }
    }

}
