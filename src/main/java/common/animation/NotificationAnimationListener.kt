/*
 * Animator listener that makes the notification float window's root view visible as soon as an
 * animation starts; end, cancel and repeat events do nothing, so this listener never hides the
 * view.
 */
package common.animation

import android.animation.Animator
import com.peldavio.view.common.NotificationFloatWindowView
import viewutil.ViewUtils

class NotificationAnimationListener(val view: NotificationFloatWindowView) :
    Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        view.binding.root.apply {
            ViewUtils.setVisible(this, true)
        }
    }

    override fun onAnimationEnd(animation: Animator) {

    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }

}
