package com.peldavio.comment.activity

import android.animation.AnimatorSet
import banner.BannerFragment
import com.peldavio.fabrique.main.activity.MainActivity
import com.peldavio.fabs.fragment.FabsFragment
import com.peldavio.featured.holder.FeaturedCampaignViewHolder
import com.peldavio.webview.WebViewActivity
import com.qiyukf.unicorn.ui.fragment.ServiceMessageFragment
import app.exposure.ExposureTracker
import user.exposure.MemberExposureTracker
import app.exposure3.ClassifyExposureTracker

/**
 * Picks a job by index and casts target to the type that index needs, so a mismatched pair throws
 * ClassCastException. Any index outside 0–9 falls to the ServiceMessageFragment branch.
 */
class DelayedAction(val target: Any, val index: Int) : Runnable {
    override fun run() {
        when (index) {
            0 -> {
                // Posted by CommentAddObserver 200 ms after a new primary comment, so the comment
                // shows at the top.
                with(target as CommentActivity) { viewBinding.rvComments.scrollToPosition(0) }
            }

            1 -> {
                with(target as MainActivity) { selectTab(4) }
            }

            2 -> {
                with(target as FabsFragment) { videoHelper?.onScrollChanged() }
            }
            3 -> {
                with(target as FeaturedCampaignViewHolder) { mainHandler.post(releaseTask) }
            }
            4 -> {
                with(target as ClassifyExposureTracker) { reportVisibleItems() }
            }
            5 -> {
                with(target as AnimatorSet) { start() }
            }
            6 -> {
                with(target as ExposureTracker) { trackVisibleExposure() }
            }
            7 -> {
                with(target as MemberExposureTracker) { reportVisibleExposure() }
            }
            8 -> {
                with(target as BannerFragment) { binding.bannerRV.scrollToPosition(0) }
            }
            9 -> {
                com.peldavio.webview.`WebViewActivity$uploadToOss$2$1`.onUploadFinished(target as WebViewActivity)
            }
            else -> {
                ServiceMessageFragment.e(target as ServiceMessageFragment)
            }
        }
    }
}
