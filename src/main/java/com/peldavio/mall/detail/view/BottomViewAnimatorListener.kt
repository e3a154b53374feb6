/*
 * Replays the bottom view's animator set after each run, with one second between runs, and counts
 * runs in the view's countdownSeconds; when the count passes six it posts a size_popup_close event
 * instead.
 */
package com.peldavio.mall.detail.view

import android.animation.Animator
import com.jeremyliao.liveeventbus.LiveEventBus

class BottomViewAnimatorListener(private val view: GoodsDetailBottomView) : Animator.AnimatorListener {

    override fun onAnimationStart(animator: Animator) {
    }

    override fun onAnimationEnd(animator: Animator) {
        // The count is raised only after each restart, so the loop stops at the first end seen
        // with a count above six.
        if (view.countdownSeconds <= 6) {
            view.animatorSet?.startDelay = 1000L
            view.animatorSet?.start()
            view.countdownSeconds++
        } else {
            LiveEventBus.get("size_popup_close", String::class.java).post("")
        }
    }

    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationRepeat(animator: Animator) {
    }
}
