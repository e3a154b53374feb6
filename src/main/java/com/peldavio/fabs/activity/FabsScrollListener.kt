/*
 * Tracks scrolling for AbsFabsListActivity. Each scroll event goes to scrollCalculator, and
 * visible items are tracked once scrolling stops. On every scroll it writes the first and last
 * visible positions back into the activity. If a video playing under the common tag leaves that
 * range, it releases the video. When the list is at the top and has items, it posts a
 * PostedScreenStep after 100 ms.
 */
package com.peldavio.fabs.activity

import androidx.recyclerview.widget.RecyclerView
import fabs.ui.AbsFabsListBinding
import log.Logger
import com.shuyu.gsyvideoplayer.GSYVideoManager

class FabsScrollListener(//---------------------------滚动视频------------------------------
    val activity: AbsFabsListActivity
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        activity.scrollCalculator.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            //滚动停止检测可见项
            activity.headerHelper?.trackVisibleItems()
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // If layoutManager is null, both positions fall back to 0.
        activity.pendingPosition = activity.layoutManager?.findFirstVisibleItemPosition() ?: 0//返回可见区域内显示的第一个条目位置
        activity.lastPosition = activity.layoutManager?.findLastVisibleItemPosition() ?: 0
        Logger.d("", "absfab smallVideoHelper.playTAG = ${activity.smallVideoHelper.playTAG}")
        if (activity.smallVideoHelper.playPosition >= 0) {
            if (activity.smallVideoHelper.playTAG == "common_video_play_tag") {
                val position: Int = activity.smallVideoHelper.playPosition
                // With positions 4 to 9 visible, a video at position 2 is released, while one at
                // position 6 keeps playing.
                if (position < activity.pendingPosition || position > activity.lastPosition) {
                    //移出屏幕区域
                    activity.smallVideoHelper.releaseVideoPlayer()
                    GSYVideoManager.releaseAllVideos()
                    // The full rebind redraws the items without the released player.
                    activity.adapter?.notifyDataSetChanged()
                }
            }
        }
        activity.scrollCalculator.onScroll(recyclerView, activity.pendingPosition, activity.lastPosition)
        // canScrollVertically(-1) is false only at the top, so the step is posted on each scroll
        // callback that finds a non-empty list there.
        if (!(activity.viewBinding as AbsFabsListBinding).recyclerView.canScrollVertically(-1)) {
            if (activity.adapter?.let { it.itemCount > 0 } == true) {
                (activity.viewBinding as AbsFabsListBinding).recyclerView.postDelayed(androidx.activity.PostedScreenStep(activity, 8), 100)
            }
        }
    }
}
