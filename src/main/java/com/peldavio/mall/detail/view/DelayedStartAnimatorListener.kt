/*
 * When the animator set ends, posts a PostedScreenRunnable built from that set and 6 on the match
 * binding's root view, to run 200 ms later; the other callbacks do nothing.
 */
package com.peldavio.mall.detail.view

import android.animation.Animator
import android.animation.AnimatorSet
import androidx.emoji2.text.PostedScreenRunnable
import ui.binding.ItemGoodsDetailMatchBinding

class DelayedStartAnimatorListener(
    private val host: ItemGoodsDetailMatchBinding,
    private val animatorSet: AnimatorSet
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        // postDelayed returns at once, so the runnable runs later on the UI thread, not inside
        // this callback.
        host.rootView.postDelayed(PostedScreenRunnable(animatorSet, 6), 200L)
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
