/*
 * Animator listener that makes the order-detail back view visible when the animation starts. End,
 * cancel and repeat do nothing, so the view stays visible after the animation.
 */
package com.peldavio.mall.shoppingcart.activity

import android.animation.Animator
import ui.binding.ShoppingCartBinding
import viewutil.ViewUtils

class BackViewAnimatorListener(private val activity: ShoppingCartActivity) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        ViewUtils.setVisible((activity.viewBinding as ShoppingCartBinding).flOrderDetailBack, true)
    }

    override fun onAnimationEnd(animation: Animator) {
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
