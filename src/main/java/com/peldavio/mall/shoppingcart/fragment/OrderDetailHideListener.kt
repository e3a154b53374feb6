/*
 * Sets the fragment's order detail background, flOrderDetailBack, to GONE when the animation it
 * listens to ends; its other callbacks do nothing.
 */
package com.peldavio.mall.shoppingcart.fragment

import android.animation.Animator
import android.view.View

class OrderDetailHideListener(val fragment: ShoppingCartFragment) :
    Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        // Animation started
    }

    override fun onAnimationEnd(animation: Animator) {
        // Animation ended - hide the background
        fragment.viewBinding.flOrderDetailBack.visibility = View.GONE
    }

    /**
     * Animator also calls onAnimationEnd after a cancel, so a cancelled animation still hides the
     * background.
     */
    override fun onAnimationCancel(animation: Animator) {
        // Animation cancelled
    }

    override fun onAnimationRepeat(animation: Animator) {
        // Animation repeating
    }
}
