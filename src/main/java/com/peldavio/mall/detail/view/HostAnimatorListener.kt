/*
 * When the animator set ends, posts a PendingViewStep built from that set and 6 on the comment
 * item's container, to run 100 ms later; the other callbacks do nothing.
 */
package com.peldavio.mall.detail.view

import android.animation.Animator
import android.animation.AnimatorSet
import androidx.appcompat.widget.PendingViewStep
import app.binding2.CommentItemBinding

class HostAnimatorListener(
    private val host: CommentItemBinding,
    private val animatorSet: AnimatorSet
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        // postDelayed returns at once, so the step runs later on the UI thread.
        host.container.postDelayed(PendingViewStep(animatorSet, 6), 100L)
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
