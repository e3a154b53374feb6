/*
 * Another listener that ignores every animator callback, with the same behaviour as
 * IdleAnimatorListener in this package.
 */
package com.peldavio.mall.shoppingcart.fragment

import android.animation.Animator

class NoOpAnimatorListener : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {}
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
