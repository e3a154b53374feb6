/*
 * When the animator set ends, posts an ImpressionTask built from that set and 5 on the comment
 * item's container, to run 200 ms later; the other callbacks do nothing.
 */
package com.peldavio.mall.detail.view

import android.animation.Animator
import android.animation.AnimatorSet
import tasks.ImpressionTask
import app.binding2.CommentItemBinding

class HostSizePopupAnimatorListener(
    private val host: CommentItemBinding,
    private val animatorSet: AnimatorSet
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        // postDelayed returns at once, so the task runs later on the UI thread.
        host.container.postDelayed(ImpressionTask(animatorSet, 5), 200L)
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
