package com.peldavio.user.mine

import android.widget.FrameLayout
import databinding.HomeFragmentBinding
import track.TrackEventBuilder
import viewutil.ViewUtils

/**
 * 滚动到顶部监听
 */
class ScrollToTopListener(private val fragment: MineFragment) : (FrameLayout) -> Unit {
    /**
     * Sends the tracking event, then jumps the scroll view back to the top and hides adFrame2 (fl_top).
     */
    override fun invoke(it: FrameLayout) {
        TrackEventBuilder("171134").send()
        (fragment.viewBinding as HomeFragmentBinding).scrollView.scrollTo(0, 0)
        ViewUtils.setVisible((fragment.viewBinding as HomeFragmentBinding).adFrame2, false)
    }
}
