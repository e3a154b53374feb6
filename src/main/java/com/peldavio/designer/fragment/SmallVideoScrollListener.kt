/*
 * Handles scrolling of the small-video list in DesignerVideoFragment. Each scroll step records the
 * first and last visible adapter positions on the host. If the playing item falls outside that
 * range, playback is released, and the positions then go to the host's scroll helper. Scroll-state
 * changes go straight to that helper. When the list is at its top and has items, an idle state is
 * replayed after 100 ms.
 */
package com.peldavio.designer.fragment

import app.binding4.DesignerFragmentBinding
import androidx.recyclerview.widget.RecyclerView
import com.shuyu.gsyvideoplayer.GSYVideoManager

class SmallVideoScrollListener(
    val host: DesignerVideoFragment,
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        host.scrollHelper?.onScrollStateChanged(recyclerView, newState)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        host.firstVisibleItem = host.layoutManager.findFirstVisibleItemPosition()
        host.lastVisibleItem = host.layoutManager.findLastVisibleItemPosition()

        // Release is considered only when a position is set (>= 0) and the player carries the
        // common play tag.
        if (host.smallVideoHelper.playPosition >= 0 && host.smallVideoHelper.playTAG == "common_video_play_tag") {
            val playPosition = host.smallVideoHelper.playPosition
            // Example: with visible items 4 to 8, a playPosition of 2 or 10 counts as gone, while
            // 4 or 8 stays.
            val isGoneScreen = playPosition < host.firstVisibleItem || playPosition > host.lastVisibleItem

            if (isGoneScreen) {
                host.smallVideoHelper.releaseVideoPlayer()
                GSYVideoManager.releaseAllVideos()
                // Rebinds every row after the player is released.
                host.adapter.notifyDataSetChanged()
            }
        }

        host.scrollHelper?.onScroll(recyclerView, host.firstVisibleItem, host.lastVisibleItem)

        // The `as` cast throws ClassCastException if the host's binding is not a
        // DesignerFragmentBinding.
        val canScrollUp = (host.viewBinding as DesignerFragmentBinding)
            .recyclerView
            .canScrollVertically(-1)
        // An empty adapter skips the delayed idle notification, even at the top.
        if (!canScrollUp && host.adapter.itemCount > 0) {
            (host.viewBinding as DesignerFragmentBinding).recyclerView.postDelayed({
                host.scrollHelper?.onScrollStateChanged(
                    (host.viewBinding as DesignerFragmentBinding).recyclerView,
                    RecyclerView.SCROLL_STATE_IDLE
                )
            }, 100)
        }
    }
}
