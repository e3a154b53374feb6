/*
 * When the activity's window transition starts, slides the search bar clSearch from 44 dp below
 * its place up to its resting position over 300 ms, with SearchActivity.AnimalAnimatorListener
 * attached; the other transition callbacks do nothing.
 */
package com.peldavio.search.activity

import android.animation.ObjectAnimator
import android.transition.Transition
import app.display.DensityUtil
class SearchTransitionListener(private val activity: SearchActivity) : Transition.TransitionListener {

    override fun onTransitionEnd(transition: Transition) = Unit

    override fun onTransitionCancel(transition: Transition) = Unit

    override fun onTransitionPause(transition: Transition) = Unit

    override fun onTransitionResume(transition: Transition) = Unit

    override fun onTransitionStart(transition: Transition) {
        val mRefreshHeaderHeight = DensityUtil.dp2px(44f)
        val animator = ObjectAnimator.ofFloat(activity.viewBinding.clSearch, "translationY", mRefreshHeaderHeight.toFloat(), 0f)
         animator.addListener(SearchActivity.AnimalAnimatorListener(activity))
        animator.duration = 300
        animator.start()
    }

}
