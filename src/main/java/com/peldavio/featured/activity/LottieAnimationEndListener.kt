/*
 * Hides the campaign screen's Lottie view when its animation ends and removes itself as a
 * listener, so each registration handles one end; start, repeat and cancel do nothing.
 */
package com.peldavio.featured.activity

import android.animation.Animator
import app.binding.CampaignBinding
import ext.visible

class LottieAnimationEndListener(val activity: CampaignActivity) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        (activity.viewBinding as CampaignBinding).lottieView.visible(false)
        (activity.viewBinding as CampaignBinding).lottieView.removeAnimatorListener(this)
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationStart(animation: Animator) {}
}
