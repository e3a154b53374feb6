/*
 * Applies the main feed's playback handling to the user page's second list, using
 * praiseLayoutManager, smallVideoHelper2, praiseAdapter and scrollHelper2. The first and last
 * visible positions are stored in activity.feedScrollOffset and activity.praiseScrollOffset. That
 * stored range is checked against the playing video and passed to scrollHelper2.onScroll. Reaching
 * the top posts a delayed idle notification.
 */
package com.peldavio.user.page.ui

import androidx.recyclerview.widget.RecyclerView
import log.Logger
import com.shuyu.gsyvideoplayer.GSYVideoManager

/**
 * 用户主页第二个列表的滑动监听
 */
class UserPageSecondScrollListener(private val activity: UserPageActivity) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        activity.scrollHelper2?.onScrollStateChanged(recyclerView, newState)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Logs each vertical delta at debug level under the tag cccc.
        Logger.d("cccc", "$dy")
        activity.feedScrollOffset = activity.praiseLayoutManager.findFirstVisibleItemPosition()
        activity.praiseScrollOffset = activity.praiseLayoutManager.findLastVisibleItemPosition()

        if (activity.smallVideoHelper2.playPosition >= 0) {
            if (activity.smallVideoHelper2.playTAG == "common_video_play_tag") {
                // 当前播放的位置
                val currentPosition = activity.smallVideoHelper2.playPosition
                // A video playing outside the stored range is released; for example, one at 8
                // while 2 to 6 are visible.
                if (currentPosition < activity.feedScrollOffset || currentPosition > activity.praiseScrollOffset) {
                    // 释放并销毁当前的视频播放控件
                    activity.smallVideoHelper2.releaseVideoPlayer()
                    GSYVideoManager.releaseAllVideos()
                    // praiseAdapter may be null; then no refresh happens, and the top check below
                    // treats the list as empty.
                    activity.praiseAdapter?.notifyDataSetChanged()
                }
            }
        }
        activity.scrollHelper2?.onScroll(recyclerView, activity.feedScrollOffset, activity.praiseScrollOffset)

        if (!activity.viewBinding.recyclerView2.canScrollVertically(-1)) {
            if ((activity.praiseAdapter?.itemCount ?: 0) > 0) {
                // Back at the top, the list is treated as idle again so its visible video can play.
                activity.viewBinding.recyclerView2.postDelayed({
                    // State 0 is RecyclerView.SCROLL_STATE_IDLE, so after 100 ms scrollHelper2 is
                    // told the list has stopped scrolling.
                    activity.scrollHelper2?.onScrollStateChanged(activity.viewBinding.recyclerView2, 0)
                }, 100)
            }
        }
    }

}
