/*
 * Animator listener whose four callbacks are all empty, used where an animation needs a listener
 * object but nothing should react.
 */
package com.peldavio.mall.shoppingcart.activity

import android.animation.Animator

public class BlankAnimatorListener : Animator.AnimatorListener {
    public override fun onAnimationCancel(animator: Animator): Unit {}
    
    public override fun onAnimationEnd(animator: Animator): Unit {}
    
    public override fun onAnimationRepeat(animator: Animator): Unit {}
    
    public override fun onAnimationStart(animator: Animator): Unit {}
}
