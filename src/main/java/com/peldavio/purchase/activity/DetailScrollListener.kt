/*
 * Tracks the detail list's visible range while it scrolls and frees video playback that has left
 * the screen. On each scroll it stores the first and last visible positions on the activity. It
 * then passes the scroll state and that range to the activity's scrollCalculator. It releases the
 * list player once its row is outside the range.
 */
package com.peldavio.purchase.activity

import android.graphics.Rect
import androidx.recyclerview.widget.RecyclerView
import com.shuyu.gsyvideoplayer.GSYVideoManager

class DetailScrollListener(
    private val activity: PurchaseGoodsDetailActivity
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        activity.scrollCalculator.onScrollStateChanged(recyclerView, newState)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Both positions fall back to 0 when the activity has no grid layout manager.
        activity.firstVisibleItem = activity.gridLayoutManager?.findFirstVisibleItemPosition() ?: 0
        activity.lastVisibleItem = activity.gridLayoutManager?.findLastVisibleItemPosition() ?: 0
        if (activity.smallVideoHelper.playPosition >= 0) {
            if (activity.smallVideoHelper.playTAG == "common_video_play_tag") {
                val position = activity.smallVideoHelper.playPosition
                // Example: a video playing at row 3 while rows 5 to 9 are visible gives 3 < 5, so
                // the player is released and the adapter redraws.
                if (position < activity.firstVisibleItem || position > activity.lastVisibleItem) {
                    //如果滑出去了上面和下面就释放播放器
                    activity.smallVideoHelper.releaseVideoPlayer()
                    GSYVideoManager.releaseAllVideos()
                    activity.adapter?.notifyDataSetChanged()
                }
            }
        }
        activity.scrollCalculator.onScroll(recyclerView, activity.firstVisibleItem, activity.lastVisibleItem)
        if (activity.firstVisibleItem == 0) {
            // getLocalVisibleRect returns false once the banner is fully off-screen; a null
            // result, when there is no header or binding, leaves the header video playing.
            val isRemove = activity.headerView?.binding?.bannerView?.getLocalVisibleRect(Rect())
            if (isRemove == false) {
                activity.headerView?.releaseVideo()
            }
        }
    }
}
