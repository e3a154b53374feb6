/*
 * Animator listener that hides the order-detail backdrop only after the animation finishes, so the
 * backdrop stays visible while the list animates out.
 */
package com.peldavio.mall.shoppingcart.activity

import android.view.View
import android.animation.Animator
import ui.binding.ShoppingCartBinding

public class HideListAnimatorListener(
    private val activity: ShoppingCartActivity
) : Animator.AnimatorListener {
    public override fun onAnimationCancel(animator: Animator): Unit {}
    
    /**
     * Only the end callback acts; the start, repeat and cancel callbacks are empty.
     */
    public override fun onAnimationEnd(animator: Animator) {
        (activity.viewBinding as ShoppingCartBinding).flOrderDetailBack.setVisibility(View.GONE)
    }
    
    public override fun onAnimationRepeat(animator: Animator): Unit {}
    
    public override fun onAnimationStart(animator: Animator): Unit {}
}
