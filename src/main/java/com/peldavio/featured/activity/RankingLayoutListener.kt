/*
 * Global layout callback for FeaturedRankingActivity that only reads vp2 from the activity's
 * binding.
 */
package com.peldavio.featured.activity

import android.view.ViewTreeObserver

class RankingLayoutListener(val activity: FeaturedRankingActivity) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val viewPager = activity.viewBinding.vp2
    }
}
