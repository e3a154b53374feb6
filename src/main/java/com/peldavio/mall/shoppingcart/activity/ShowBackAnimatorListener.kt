/*
 * Animator listener that makes the order-detail backdrop visible as soon as the animation starts,
 * so it is already shown while the content animates in.
 */
package com.peldavio.mall.shoppingcart.activity

import android.animation.Animator
import viewutil.ViewUtils
import ui.binding.ShoppingCartBinding

public class ShowBackAnimatorListener(
    private val activity: ShoppingCartActivity
) : Animator.AnimatorListener {
    public override fun onAnimationCancel(animator: Animator): Unit {}
    
    public override fun onAnimationEnd(animator: Animator): Unit {}
    
    public override fun onAnimationRepeat(animator: Animator): Unit {}
    
    /**
     * Only the start callback acts; the other three callbacks are empty.
     */
    public override fun onAnimationStart(animator: Animator) {
        ViewUtils.setVisible((activity.viewBinding as ShoppingCartBinding).flOrderDetailBack, true)
    }
}
