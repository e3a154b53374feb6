package com.peldavio.mall.detail.view

import android.animation.Animator
import android.animation.AnimatorSet
import androidx.appcompat.widget.PendingScreenStep
import androidx.viewbinding.ViewBinding as DetailBinding

/**
 * animatorSet 延时100ms执行
 */
class DelayedAnimatorSetListener(
    private val host: DetailBinding,
    private val animatorSet: AnimatorSet
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}

    /**
     * Posts PendingScreenStep(animatorSet, 10) on the root view, to run 100 ms after this animation ends.
     * cancel() also calls onAnimationEnd, so a cancel still posts it.
     */
    override fun onAnimationEnd(animation: Animator) {
        host.root.postDelayed(
            PendingScreenStep(animatorSet, 10),
            100
        )
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
