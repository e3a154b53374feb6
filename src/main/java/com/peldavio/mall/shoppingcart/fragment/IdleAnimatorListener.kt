/*
 * An Animator.AnimatorListener whose four callbacks do nothing, for places that need a listener
 * object but no reaction to start, end, cancel or repeat.
 */
package com.peldavio.mall.shoppingcart.fragment

import android.animation.Animator

/**
 * No-op animator listener
 * 空实现
 */
class IdleAnimatorListener : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        // No-op
    }

    override fun onAnimationEnd(animation: Animator) {
        // No-op
    }

    override fun onAnimationCancel(animation: Animator) {
        // No-op
    }

    override fun onAnimationRepeat(animation: Animator) {
        // No-op
    }
}
