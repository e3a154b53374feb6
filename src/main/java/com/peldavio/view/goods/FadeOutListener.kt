/*
 * Fades the holder's mask layout from opaque to transparent over 300 ms once the animator it is
 * attached to ends; the start, cancel and repeat callbacks do nothing.
 */
package com.peldavio.view.goods

import android.animation.Animator
import android.animation.ObjectAnimator

class FadeOutListener(
    private val holder: CommonGoodsHolder,
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        ObjectAnimator.ofFloat(
            holder.binding.maskLayout,
            "alpha",
            1f,
            0f
        ).apply {
            this.duration = 300
        }.start()
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
