/*
 * Drives the featured list's scroll side effects. It passes scroll state and the visible range to
 * the activity's scroll calculator and calls doExpose when scrolling stops. It releases the small
 * video player once its playing row leaves the visible range, and posts a delayed step while the
 * list sits at its top.
 */
package com.peldavio.featured.activity

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import databinding.ActivityFeaturedFabsListBinding
import com.shuyu.gsyvideoplayer.GSYVideoManager

class FeaturedScrollListener(
    val activity: FeaturedFabsListActivity
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        activity.scrollCalculator?.onScrollStateChanged(recyclerView, newState)
        // 0 is RecyclerView.SCROLL_STATE_IDLE.
        if (newState == 0) {
            activity.exposureHelper?.doExpose()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        activity.extraCount = activity.layoutManager?.findFirstVisibleItemPosition() ?: 0
        activity.extraIndex = activity.layoutManager?.findLastVisibleItemPosition() ?: 0
        if (activity.smallVideoHelper.getPlayPosition() >= 0 &&
            activity.smallVideoHelper.getPlayTAG() == "common_video_play_tag"
        ) {
            val playPosition = activity.smallVideoHelper.getPlayPosition()
            // The player is released only for the common tag when its position falls outside the
            // visible range. For example, rows 4 to 9 visible with position 11 playing triggers a
            // release, and the full refresh redraws the rows afterwards.
            if (playPosition < activity.extraCount || playPosition > activity.extraIndex) {
                activity.smallVideoHelper.releaseVideoPlayer()
                GSYVideoManager.releaseAllVideos()
                activity.adapter?.notifyDataSetChanged()
            }
        }
        activity.scrollCalculator?.onScroll(recyclerView, activity.extraCount, activity.extraIndex)
        // canScrollVertically(-1) false means the list is at its top. Each onScrolled there with a
        // non-empty adapter posts PostedViewStep(activity, 3) again after 100 ms.
        if (!(activity.viewBinding as ActivityFeaturedFabsListBinding).recyclerView.canScrollVertically(-1)) {
            if ((activity.adapter?.itemCount ?: 0) > 0) {
                (activity.viewBinding as ActivityFeaturedFabsListBinding).recyclerView.postDelayed(
                    androidx.appcompat.app.PostedViewStep(activity, 3),
                    100
                )
            }
        }
    }
}
