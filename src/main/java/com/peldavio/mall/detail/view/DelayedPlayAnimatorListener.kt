/*
 * When the animator set ends, posts a PostedReplayStep built from that set and 10 on the match
 * binding's root view, to run 100 ms later; the other callbacks do nothing.
 */
package com.peldavio.mall.detail.view

import android.animation.Animator
import android.animation.AnimatorSet
import androidx.compose.ui.platform.PostedReplayStep
import ui.binding.ItemGoodsDetailMatchBinding

class DelayedPlayAnimatorListener(
    private val host: ItemGoodsDetailMatchBinding,
    private val animatorSet: AnimatorSet
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        // postDelayed returns at once, so the step runs later on the UI thread, not inside this
        // callback.
        host.rootView.postDelayed(PostedReplayStep(animatorSet, 10), 100L)
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
