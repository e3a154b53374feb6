/*
 * Drives video playback on the user page's main feed list while it scrolls. Scroll state and the
 * visible range go to the activity's scrollHelper. The first and last visible positions are stored
 * in activity.pendingCount and activity.taskingCount. A playing video that leaves that range is
 * released, and reaching the top schedules a UserPageRunnable.
 */
package com.peldavio.user.page.ui

import androidx.recyclerview.widget.RecyclerView
import com.shuyu.gsyvideoplayer.GSYVideoManager

/**
 * 用户主页列表滑动监听
 */
class UserPageScrollListener(private val activity: UserPageActivity) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        activity.scrollHelper?.onScrollStateChanged(recyclerView, newState)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Both values are adapter positions and are -1 (RecyclerView.NO_POSITION) when nothing is
        // visible.
        activity.pendingCount = activity.feedLayoutManager.findFirstVisibleItemPosition()
        activity.taskingCount = activity.feedLayoutManager.findLastVisibleItemPosition()
        if (activity.smallVideoHelper.playPosition >= 0) {
            if (activity.smallVideoHelper.playTAG == "common_video_play_tag") {
                // 当前播放的位置
                val currentPosition = activity.smallVideoHelper.playPosition
                // Example: with positions 3 to 6 visible, a video playing at 2 or 7 is released,
                // while one at 5 keeps playing.
                if (currentPosition < activity.pendingCount || currentPosition > activity.taskingCount) {
                    // 释放并销毁当前的视频播放控件
                    activity.smallVideoHelper.releaseVideoPlayer()
                    GSYVideoManager.releaseAllVideos()
                    // After the player is torn down, every row is rebound.
                    activity.adapter.notifyDataSetChanged()
                }
            }
        }
        activity.scrollHelper?.onScroll(recyclerView, activity.pendingCount, activity.taskingCount)

        if (!activity.viewBinding.recyclerView.canScrollVertically(-1)) {
            if (activity.adapter.itemCount > 0) {
                // Back at the top, the list is treated as idle again so its visible video can play.
                activity.viewBinding.recyclerView.postDelayed(UserPageRunnable(activity, 1), 100)
            }
        }
    }
}
