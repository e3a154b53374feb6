/*
 * Drives the featured list's scroll side effects: visible-item preload reports, releasing an
 * inline video once it leaves view, forwarding to the fragment's scroll calculator, top-of-list
 * handling and an accumulated scroll offset. onScrollStateChanged stores the latest state in index
 * and reports at once on idle. onScrolled debounces reports while the list settles by reposting a
 * 20 ms runnable on every scroll event. It writes the first and last visible positions into the
 * fragment before the video check and the calculator read them.
 */
package com.peldavio.featured.fragment

import android.graphics.Rect
import android.os.Handler
import androidx.recyclerview.widget.RecyclerView
import app.binding.TigerFeaturedBinding
import app.ui.dispatch.ViewActionTask
import com.shuyu.gsyvideoplayer.GSYVideoManager

class FeaturedVideoScrollListener(private val fragment: TigerFeaturedFragment) : RecyclerView.OnScrollListener() {
    /**
     * Last scroll state from onScrollStateChanged, or -1 once the runnable has reported.
     */
    private var index = -1
    val handler = Handler()
    private val runnable: Runnable = object : Runnable {
        override fun run() {
            // Reports only if a state was recorded since the last run, then resets. This way a
            // stale post does not report twice.
            if (index != -1) {
                fragment.preloadHelper?.reportVisibleItems(fragment.visibleToUser)
                index = -1
            }
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        index = newState
        // 0 is RecyclerView.SCROLL_STATE_IDLE, so the report is made immediately when scrolling
        // stops.
        if (newState == 0) {
            fragment.preloadHelper?.reportVisibleItems(fragment.visibleToUser)
        }
        fragment.notifyScrollToTop()
        fragment.scrollCalculator?.onScrollStateChanged(recyclerView, newState)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Each scroll event cancels the pending report. During SCROLL_STATE_SETTLING (2) it is
        // reposted, so it fires only after 20 ms with no further scroll events.
        handler.removeCallbacks(runnable)
        if (index == 2) {
            handler.postDelayed(runnable, 20L)
        }
        // Both positions fall back to -1 when the fragment has no layout manager.
        fragment.lastPosition = fragment.layoutManager?.findFirstVisibleItemPosition() ?: -1
        fragment.pendingPosition = fragment.layoutManager?.findLastVisibleItemPosition() ?: -1
        if (fragment.videoHelper?.playPosition ?: -1 >= 0) {
            // Release is considered only for a player started with this tag and with a
            // non-negative play position.
            if (fragment.videoHelper?.playTAG == "common_video_play_tag"){
                val position = fragment.videoHelper?.playPosition ?: 0
                // The player is released either when its view has no locally visible area, or when
                // its position lies outside the first-to-last visible range. Either check alone
                // triggers the release and a full adapter refresh.
                if (fragment.videoHelper?.gsyVideoPlayer != null && fragment.videoHelper?.gsyVideoPlayer?.getLocalVisibleRect(Rect()) == false) {
                    fragment.videoHelper?.releaseVideoPlayer()
                    GSYVideoManager.releaseAllVideos()
                    fragment.adapter.notifyDataSetChanged()
                }
                if (position < fragment.lastPosition || position > fragment.pendingPosition) {
                    fragment.videoHelper?.releaseVideoPlayer()
                    GSYVideoManager.releaseAllVideos()
                    fragment.adapter.notifyDataSetChanged()
                }
            }
        }
        fragment.scrollCalculator?.onScroll(recyclerView, fragment.lastPosition, fragment.pendingPosition)
        // canScrollVertically(-1) is false at the top of the list, and then
        // ViewActionTask(fragment, 7) is posted with a 100 ms delay.
        if (!(fragment.viewBinding as TigerFeaturedBinding).recyclerViewFeatured.canScrollVertically(-1)) {
            (fragment.viewBinding as TigerFeaturedBinding).recyclerViewFeatured.postDelayed(ViewActionTask(fragment, 7), 100L)
        }
        // Adds every vertical delta, so scrollOffset is the net distance scrolled since the
        // fragment last reset it.
        fragment.scrollOffset += dy
    }

}
