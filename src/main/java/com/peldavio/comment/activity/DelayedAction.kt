/*
 * Runnable that performs one deferred action chosen by index, casting target to the type that
 * action needs. Target and index must therefore match, or run throws ClassCastException.
 * CommentAddObserver posts it with index 0 and a 200 ms delay to scroll the comment list back to
 * the top. Indices 0 to 9 each have their own action, and any other value goes to
 * ServiceMessageFragment.
 */
package com.peldavio.comment.activity

import android.animation.AnimatorSet
import points.CouponFragment
import com.peldavio.fabrique.main.activity.MainActivity
import com.peldavio.fabs.fragment.FabsFragment
import com.peldavio.featured.holder.CampaignVideoHolder
import com.peldavio.webview.WebViewActivity
import com.qiyukf.unicorn.ui.fragment.ServiceMessageFragment
import app.exposure.ExposureTracker
import user.exposure.MemberExposureTracker
import app.exposure3.ClassifyExposureTracker

class DelayedAction(val target: Any, val index: Int) : Runnable {
    override fun run() {
        when (index) {
            0 -> {
                with(target as CommentActivity) { viewBinding.rvComments.scrollToPosition(0) }
            }

            1 -> {
                with(target as MainActivity) { selectTab(4) }
            }

            2 -> {
                // When videoHelper is null, nothing happens.
                with(target as FabsFragment) { videoHelper?.onScrollChanged() }
            }
            3 -> {
                // releaseTask is posted rather than run here, so it runs in a later message on
                // mainHandler's queue.
                with(target as CampaignVideoHolder) { mainHandler.post(releaseTask) }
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
                // Posted by SwitchObserver once a first page of point records is shown.
                with(target as CouponFragment) { viewBinding.recyclerView.scrollToPosition(0) }
            }
            9 -> {
                // The photo upload of the web page has ended: its progress dialog closes.
                with(target as WebViewActivity) { hideDialog() }
            }
            else -> {
                ServiceMessageFragment.e(target as ServiceMessageFragment)
            }
        }
    }
}
