/*
 * Drives the talk list screen from RecyclerView scroll events by reading and writing state held on
 * the TalkListActivity it receives. Each scroll delta is added to the activity's scrollOffset and
 * passed to handleScroll. The visible item range is then recorded before the small-video player
 * and the videoScrollCalculator are updated. When scrolling stops, exposure is reported. If the
 * list sits at its top at that point, the offset is reset and the header goes transparent.
 */
package com.peldavio.fabs.activity

import androidx.recyclerview.widget.RecyclerView
import fabs.ui.TalkListBinding
import com.shuyu.gsyvideoplayer.GSYVideoManager
import viewutil.ViewUtils

class TalkListScrollListener(
    val talkListActivity: TalkListActivity
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        talkListActivity.videoScrollCalculator?.onScrollStateChanged(recyclerView, newState)

        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            talkListActivity.exposureHelper?.reportTalkExposure()

            val binding = talkListActivity.viewBinding as TalkListBinding
            // At the very top, the summed offset is forced back to 0 so later handleScroll calls
            // start from the true top. The header is made fully transparent and the back and share
            // icons are shown.
            if (!binding.recyclerView.canScrollVertically(-1)) {
                talkListActivity.scrollOffset = 0
                talkListActivity.setHeaderAlpha(0f)
                ViewUtils.setVisible(binding.ivBack, true)
                ViewUtils.setVisible(binding.ivShare, true)
            }
        }
    }


    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        talkListActivity.scrollOffset += dy
        talkListActivity.handleScroll(talkListActivity.scrollOffset)
        // lastVisiblePos receives the first visible position and firstVisiblePos receives the last
        // one. The check below therefore uses lastVisiblePos as the lower bound and
        // firstVisiblePos as the upper bound. Both fall back to 0 when there is no layout manager.
        talkListActivity.lastVisiblePos = talkListActivity.layoutManager?.findFirstVisibleItemPosition() ?: 0
        talkListActivity.firstVisiblePos = talkListActivity.layoutManager?.findLastVisibleItemPosition() ?: 0

        // A video playing under the common tag is released once its row leaves the visible range.
        // The row is taken as playPosition + 1. For example, playPosition 4 gives row 5, which is
        // released when the visible range is 6 to 10. notifyDataSetChanged then rebinds every row.
        if (talkListActivity.smallVideoHelper.playPosition >= 0) {
            if (talkListActivity.smallVideoHelper.playTAG == "common_video_play_tag") {
                val currentPosition: Int = talkListActivity.smallVideoHelper.playPosition + 1
                if (currentPosition < talkListActivity.lastVisiblePos || currentPosition > talkListActivity.firstVisiblePos) {
                    talkListActivity.smallVideoHelper.releaseVideoPlayer()
                    GSYVideoManager.releaseAllVideos()
                    talkListActivity.adapter?.notifyDataSetChanged()
                }
            }
        }
        talkListActivity.videoScrollCalculator?.onScroll(recyclerView, talkListActivity.lastVisiblePos ,talkListActivity.firstVisiblePos)

        val binding = talkListActivity.viewBinding as TalkListBinding
        // An upward scroll that reaches the top with items present schedules another list request
        // 100 ms later.
        if (dy < 0 && !binding.recyclerView.canScrollVertically(-1) && (talkListActivity.adapter?.itemCount ?: 0) > 0) {
            binding.recyclerView.postDelayed({
                talkListActivity.loadTalks(false)
            }, 100)
        }
    }
}
