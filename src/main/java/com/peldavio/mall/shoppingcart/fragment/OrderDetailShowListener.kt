/*
 * Makes the order detail background visible when the animation starts, so its alpha fade from 0 to
 * 0.5 in ShoppingCartFragmentInitOrderDetail1 can be seen; its other callbacks do nothing.
 */
package com.peldavio.mall.shoppingcart.fragment

import android.animation.Animator
import viewutil.ViewUtils

class OrderDetailShowListener(val fragment: ShoppingCartFragment) :
    Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        ViewUtils.setVisible(
            fragment.viewBinding.flOrderDetailBack, true
        )
    }

    override fun onAnimationEnd(animation: Animator) {

    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}

}
