/*
 * Applies a successful vote result: it re-enables the voted view, raises the local support count
 * and status, refreshes likeView and plays the lottie animation.
 */
package com.peldavio.featured.activity

import android.view.View
import androidx.lifecycle.Observer
import com.peldavio.base.bean.CommonBaseBean
import viewutil.ViewUtils

class SupportResultObserver(
    private val view: View,
    private val activity: CampaignActivity
) : Observer<CommonBaseBean?> {
    /**
     * 投票结果
     * vote request result
     */
    override fun onChanged(bean: CommonBaseBean?) {
        // A null bean or any other code returns without re-enabling the view.
        if (bean == null || bean.code != 2000) {
            return
        }
        view.isEnabled = true
        // The count and status are raised locally without refetching, then pushed to likeView.
        if (activity.contComment != null) {
            activity.contComment?.run {
                supportCount = supportCount + 1
            }
        }
        activity.contComment?.supportStatus = 1
        activity.viewBinding.likeView.setContComment(activity.contComment)
        ViewUtils.setVisible(activity.viewBinding.lottieView, true)
        activity.viewBinding.lottieView.playAnimation()
        // A new LottieAnimationEndListener is added on each successful vote.
        activity.viewBinding.lottieView.addAnimatorListener(LottieAnimationEndListener(activity))
    }
}
