/*
 * Shows the order-detail back view as soon as the settle layout slide started by
 * ActiveListCallback begins. The end, cancel and repeat callbacks do nothing, so the view stays
 * visible even if the animation is cancelled.
 */
package com.peldavio.mall.shoppingcart.fragment

import android.animation.Animator
import viewutil.ViewUtils
import ui.binding.ShoppingCartBinding

class ShowBackAnimatorListener(
    private val fragment: ShoppingCartFragment
) : Animator.AnimatorListener {

    override fun onAnimationStart(animator: Animator) {
        val binding = fragment.viewBinding as ShoppingCartBinding
        val v = binding.flOrderDetailBack
        ViewUtils.setVisible(v, true)
    }

    override fun onAnimationEnd(animator: Animator) {

    }

    override fun onAnimationCancel(animator: Animator) {

    }

    override fun onAnimationRepeat(animator: Animator) {

    }
}
