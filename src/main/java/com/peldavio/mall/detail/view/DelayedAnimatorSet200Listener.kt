/*
 * Listener that posts DelayedAction(animatorSet, 5) on the binding's root view, to run 200 ms
 * after the watched animation ends; start, cancel and repeat events do nothing.
 */
package com.peldavio.mall.detail.view

import android.animation.Animator
import android.animation.AnimatorSet
import androidx.viewbinding.ViewBinding as DetailBinding
import com.peldavio.comment.activity.DelayedAction

class DelayedAnimatorSet200Listener(
    private val host: DetailBinding,
    private val animatorSet: AnimatorSet
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}

    /**
     * Animator.cancel() also calls onAnimationEnd, so a cancelled animation still posts the
     * action.
     */
    override fun onAnimationEnd(animation: Animator) {
        host.root.postDelayed(
            DelayedAction(animatorSet, 5),
            200
        )
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }
}
