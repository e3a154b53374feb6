/*
 * Drives impression tracking and video and lottery state for a LotteryActivity list as it scrolls.
 * On every scroll it saves the first and last visible positions on the activity. It releases the
 * common video player once its position leaves that range, unless the player is fullscreen. Every
 * scroll callback is also forwarded to the activity's scroll calculator. When scrolling settles,
 * it walks each visible position and acts by component type: it tracks video, syncs image state,
 * reports jump exposure once per cover image, tracks list items and uploads trackers. It also
 * switches the adapter's lottery state on or off depending on where a lottery item sits.
 */
package com.peldavio.event.detail.activity

import android.text.TextUtils
import androidx.recyclerview.widget.RecyclerView
import app.util4.StatusBarUtils
import campaign.holder.CampaignImageHolder
import campaign.holder.CampaignJumpHolder
import campaign.holder.CampaignListHolder
import campaign.holder.CampaignVideoHolder
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.data.manager.FBTrackerUploadManager
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.event.detail.holder.InstantLotteryHolder
import com.shuyu.gsyvideoplayer.GSYVideoManager
import track.TrackEventBuilder

/**
 * The activity's helpers are nullable and are read fresh in each callback, not cached.
 */
class LotteryScrollListener(val activity: LotteryActivity) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        val lotteryActivity = activity
        // The calculator sees every state change before any impression work runs.
        lotteryActivity.scrollCalculator?.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // Without an impression helper, no impression is tracked.
            val impressionHelper = lotteryActivity.impressionHelper ?: return
            val layoutManager = impressionHelper.layoutManager
            val startPosition = layoutManager.findFirstVisibleItemPosition()
            val endPosition = layoutManager.findLastVisibleItemPosition()
            // With an empty list, both positions come back as -1, so this check passes and the
            // loop guard below skips the walk.
            if (startPosition > endPosition) {
                return
            }
            var i = startPosition
            // The walk runs from the first visible position to the last, inclusive, and exits when
            // the last is done.
            while (i >= 0) {
                val adapter = impressionHelper.adapter
                val components = adapter.components
                val componentsSize = components.size
                val listView = impressionHelper.recyclerView
                // leaving this block skips the remaining checks for the current position
                run skip@{
                    // Each type check bounds i by the components size before indexing.
                    if (i < componentsSize && components[i].type == 106) {
                        // A position with no bound view holder leaves the block, which skips that
                        // position's other checks, including the lottery scan further down.
                        val holder = listView.findViewHolderForAdapterPosition(i) ?: return@skip
                        if (holder is CampaignVideoHolder) {
                            holder.trackVideo(i)
                        }
                    }
                    if (i < components.size && components[i].type == 2) {
                        val holder = listView.findViewHolderForAdapterPosition(i) ?: return@skip
                        if (holder is CampaignImageHolder) {
                            // Moves the image holder's vertical state to this adapter position.
                            holder.verticalState.scrollTo(i)
                        }
                    }
                    val mEventId = impressionHelper.eventId
                    if (i < components.size && components[i].type == 3) {
                        val holder = listView.findViewHolderForAdapterPosition(i) ?: return@skip
                        if (holder is CampaignJumpHolder) {
                            components[i].jumpInfo?.apply {
                                val map = impressionHelper.visibleItems
                                // Exposure is reported once per cover image, because the map entry
                                // marks it as seen. Later idle states skip it, and so does a
                                // second position with the same image.
                                if (!map.containsKey(coverImage)) {
                                    map[coverImage] = 0
                                    val builder = TrackEventBuilder("")
                                    builder.setEventId(mEventId)
                                    builder.setImage(coverImage)
                                    builder.setPosition(i)
                                    builder.setSubIndex(0)
                                    builder.setJumpUrl(appUrl)
                                    builder.reportExposure()
                                }
                            }
                        }
                    }
                    if (i < components.size && components[i].type == 1) {
                        val holder = listView.findViewHolderForAdapterPosition(i) ?: return@skip
                        if (holder is CampaignListHolder) {
                            holder.trackVisibleItems(i)
                        }
                    }
                    // Type 17 needs no view holder. The eventId is set only when non-empty, and
                    // the upload runs only when the collect switch state is 1 and the route check
                    // is false.
                    if (i < components.size && components[i].type == 17) {
                        val data = TrackerDataManager.createTrackerData()
                        if (!TextUtils.isEmpty(mEventId)) data.eventId = mEventId
                        if (androidx.compose.foundation.layout.EventCollectSwitch.state == 1) {
                            if (!RouteUtils.equalsParams("", "eventId", "", "eventId", "", "0")) {
                                FBTrackerUploadManager.instance.
                                addTracker(TrackerDataManager.createTrackerBean(4, "", data))
                            }
                        }
                    }
                    // A lottery item is active while any part of it is on screen. With height 400,
                    // top -500 is past the top because |−500| > 400, so it is inactive, while top
                    // -300 leaves it active.
                    if (i < components.size && components[i].type == 7) {
                        val holder = listView.findViewHolderForAdapterPosition(i) ?: return@skip
                        if (holder is InstantLotteryHolder) {
                            val item = layoutManager.findViewByPosition(i)
                                ?: return@skip
                            val itemHeight = item.height
                            val dis = itemHeight / 2
                            val top = item.top
                            val screenHeight = com.blankj.utilcode.util.ScreenUtils.getScreenHeight()
                            StatusBarUtils.getStatusBarHeight(listView.context)
                            // the item has scrolled completely above the top edge
                            if (top < 0 && Math.abs(top) > itemHeight) {
                                adapter.setLotteryActive(false)
                                return@skip
                            }
                            // A top below the screen height means the item has not scrolled into
                            // view yet.
                            if (top > screenHeight) {
                                adapter.setLotteryActive(false)
                                return@skip
                            }
                            adapter.setLotteryActive(true)
                            // Returning here skips the visible-range scan, so a lottery item's own
                            // position sets the state directly.
                            return@skip
                        }
                    }
                    // Positions that are not lottery items rescan the whole visible range. With
                    // types 1, 2 and 3 visible and no 7, lottery is turned off.
                    var isLotteryShow = false
                    if (startPosition <= endPosition) {
                        var j = startPosition
                        while (true) {
                            if (j < components.size && components[j].type == 7) {
                                isLotteryShow = true
                            }
                            // The scan includes endPosition.
                            if (j == endPosition) {
                                break
                            }
                            j++
                        }
                    }
                    if (!isLotteryShow) {
                        adapter.setLotteryActive(false)
                    }
                }
                if (i == endPosition) {
                    return
                }
                i++
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val lotteryActivity = activity
        // pendingRefreshCount holds the first visible position and visibleCount the last, and both
        // fall back to 0 without a layout manager.
        lotteryActivity.pendingRefreshCount = lotteryActivity.layoutManager?.findFirstVisibleItemPosition() ?: 0
        lotteryActivity.visibleCount = lotteryActivity.layoutManager?.findLastVisibleItemPosition() ?: 0
        // A play position of -1, or no video helper, means nothing is playing.
        if ((lotteryActivity.videoHelper?.playPosition ?: -1) >= 0) {
            if (lotteryActivity.videoHelper?.playTAG == "common_video_play_tag") {
                val videoPosition = lotteryActivity.videoHelper?.playPosition ?: 0
                // With positions 4 to 8 visible, a video at 2 is out of range and gets released.
                if (videoPosition < lotteryActivity.pendingRefreshCount || videoPosition > lotteryActivity.visibleCount) {
                    // A fullscreen player keeps playing, and a null player also fails this check.
                    if (lotteryActivity.videoHelper?.gsyVideoPlayer?.isIfCurrentIsFullscreen == false) {
                        lotteryActivity.videoHelper?.releaseVideoPlayer()
                        GSYVideoManager.releaseAllVideos()
                        // Rebinds the video items so they show their stopped state.
                        lotteryActivity.adapter.notifyVideoItemsChanged()
                    }
                }
            }
        }
        // The calculator gets the positions just saved, after any release.
        lotteryActivity.scrollCalculator?.onScroll(recyclerView, lotteryActivity.pendingRefreshCount, lotteryActivity.visibleCount)
    }
}
