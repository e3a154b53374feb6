/*
 * When the animator set ends, posts a QueuedScreenStep built from that set and 10 on the match
 * binding's root view, to run 100 ms later; the other callbacks do nothing.
 */
package com.peldavio.mall.detail.view

import android.animation.Animator
import android.animation.AnimatorSet
import androidx.appcompat.widget.QueuedScreenStep
import ui.binding.ItemGoodsDetailMatchBinding

class DelayedEndAnimatorListener(
    private val host: ItemGoodsDetailMatchBinding,
    private val animatorSet: AnimatorSet
) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        // postDelayed returns at once, so the step runs later on the UI thread, outside this
        // callback.
        host.rootView.postDelayed(QueuedScreenStep(animatorSet, 10), 100L)
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }
}
