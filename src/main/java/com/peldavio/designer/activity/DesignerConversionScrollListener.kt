/*
 * Forwards list scroll events on the conversion screen to the activity's scroll calculator and
 * releases the playing video once it leaves view. On each scroll it writes the first and last
 * visible positions back into the activity, and both the release check and the calculator read
 * them.
 */
package com.peldavio.designer.activity

import android.graphics.Rect
import androidx.recyclerview.widget.RecyclerView
import com.shuyu.gsyvideoplayer.GSYVideoManager

class DesignerConversionScrollListener(
    private val activity: DesignerConversionActivity,
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        activity.scrollCalculator?.onScrollStateChanged(recyclerView, newState)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // -1 is stored when there is no layout manager, the same value as when no item is visible.
        activity.visibleIndex = activity.layoutManager?.findFirstVisibleItemPosition() ?: -1
        activity.lastIndex = activity.layoutManager?.findLastVisibleItemPosition() ?: -1
        // 大于等于0说明有播放, tag相同说明是当前列表的视频, 划出屏幕时释放
        when {
            (activity.videoHelper?.getPlayPosition() ?: -1) >= 0 && activity.videoHelper?.getPlayTAG() == "common_video_play_tag" -> {
                val currentPosition = activity.videoHelper?.getPlayPosition() ?: 0
                if (activity.videoHelper?.getGsyVideoPlayer() != null) {
                    // A player with no area showing on screen is released and the whole list
                    // redrawn.
                    if (activity.videoHelper?.getGsyVideoPlayer()?.getLocalVisibleRect(Rect()) == false) {
                        activity.videoHelper?.releaseVideoPlayer()
                        GSYVideoManager.releaseAllVideos()
                        activity.adapter?.notifyDataSetChanged()
                    }
                }
                // The player is also released when the playing row lies outside the visible range,
                // e.g. playing 2 while 4..7 are visible; both checks can fire on the same scroll.
                if (currentPosition < activity.visibleIndex || currentPosition > activity.lastIndex) {
                    activity.videoHelper?.releaseVideoPlayer()
                    GSYVideoManager.releaseAllVideos()
                    activity.adapter?.notifyDataSetChanged()
                }
            }

        }
        activity.scrollCalculator?.onScroll(recyclerView, activity.visibleIndex, activity.lastIndex)
        // When the list can no longer scroll up, a DeferredScreenStep built with the activity and
        // 5 is posted to run after 100 ms.
        if (!activity.viewBinding.recyclerView.canScrollVertically(-1)) {
            activity.viewBinding.recyclerView.postDelayed(androidx.activity.DeferredScreenStep(activity, 5), 100)
        }
    }
}
