/*
 * Starts a second AnimatorSet 100 ms after the watched animation ends. It posts an
 * AnimatorSetStarter on the binding's root view, so the start runs from that view's message queue.
 */
package com.peldavio.mall.detail.view

import android.animation.Animator
import android.animation.AnimatorSet
import androidx.viewbinding.ViewBinding as DetailBinding

/**
 * animatorSet 延时100ms执行
 */
class AnimatorSetStartListener(private val host: DetailBinding, private val animatorSet: AnimatorSet) :
    Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {
        host.root.postDelayed(AnimatorSetStarter(animatorSet), 100)
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
