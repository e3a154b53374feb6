/*
 * When the list stops scrolling, rebuilds the set of fully visible designer videos and reports
 * exposure for the visible images, then decides whether to stop the current video. All state lives
 * in fragment.exposureTracker, a VisibleVideoTracker. Its three visible lists are emptied here and
 * refilled in step by collectVisibleVideo, while reportExposure records each shown item once. For
 * each visible row of the two big-layout holder types, up to six entries of the row's dataList are
 * mapped to fixed image and video views. On Wi-Fi it then either leaves the current video running
 * or completes it and posts MineDelayedRunnable with the tracker after 500 ms.
 */
package com.peldavio.user.mine

import com.blankj.utilcode.util.Utils
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.user.R
import com.peldavio.user.mine.holder.MineFabsLeftBigItemHolder
import com.peldavio.user.mine.holder.MineFabsRightBigItemHolder
import com.peldavio.video.view.EmptyControlVideo
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.shuyu.gsyvideoplayer.utils.GSYVideoType

class MineScrollListener(private val fragment: MineFragment) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Runs only once scrolling has settled and the fragment is not loading, so drag and settle
        // states are ignored. With no exposureTracker, nothing happens.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && !fragment.isLoading) {
            fragment.exposureTracker?.apply {
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                // Skips only when both positions are -1, meaning no visible item was reported. A
                // single -1 is handled by the check inside the loop.
                if (firstVisibleItemPosition != -1 || lastVisibleItemPosition != -1) {
                    // The three lists are cleared together and later appended together, so one
                    // index refers to the same video, cover and item in each. currentIndex
                    // restarts at 0.
                    this.visibleVideos.clear()
                    this.visibleCovers.clear()
                    this.visibleInfos.clear()
                    this.currentIndex = 0
                    for (i in firstVisibleItemPosition..lastVisibleItemPosition) {
                        // Skips positions past the adapter's dataList, or -1 when only one end was
                        // unknown, so dataList.get cannot go out of bounds. A null dataSource
                        // counts as size 0 and skips every position.
                        if (i == -1 || i >= (this.dataSource?.dataList?.size ?: 0)) continue
                        val findViewHolderForAdapterPosition =
                            this.recyclerView.findViewHolderForAdapterPosition(i)
                        // The holder type decides which layout is present. The view found at the
                        // same position is then searched for the image and video ids.
                        val findViewByPosition = this.layoutManager.findViewByPosition(i)
                        findViewByPosition?.apply {
                            val homePageData = dataSource?.dataList?.get(i)
                            // For left-big rows, dataList entries 0 to 5 go to the big left image,
                            // then top, bottom, left, middle and right. A row with 3 entries fills
                            // only the first three slots.
                            if (findViewHolderForAdapterPosition is MineFabsLeftBigItemHolder) {
                                val leftBigView = findViewByPosition.findViewById<ImageView>(R.id.iv_left_big)
                                val topView = findViewByPosition.findViewById<ImageView>(R.id.iv_img_top)
                                val bottomView = findViewByPosition.findViewById<ImageView>(R.id.iv_img_bottom)
                                val leftView = findViewByPosition.findViewById<ImageView>(R.id.iv_img_left)
                                val middleView = findViewByPosition.findViewById<ImageView>(R.id.iv_img_middle)
                                val rightView = findViewByPosition.findViewById<ImageView>(R.id.iv_img_right)

                                val videoBig = findViewByPosition.findViewById<EmptyControlVideo>(R.id.video_left_big_view)
                                val videoTop = findViewByPosition.findViewById<EmptyControlVideo>(R.id.left_video_top)
                                val videoBottom = findViewByPosition.findViewById<EmptyControlVideo>(R.id.left_video_bottom)
                                val videoLeft = findViewByPosition.findViewById<EmptyControlVideo>(R.id.left_video_left)
                                val videoMiddle = findViewByPosition.findViewById<EmptyControlVideo>(R.id.left_video_middle)
                                val videoRight = findViewByPosition.findViewById<EmptyControlVideo>(R.id.left_video_right)
                                homePageData?.apply {
                                    // Each slot is guarded by the list size, so shorter lists
                                    // leave the remaining views alone. Exposure is reported before
                                    // the video is considered for collection.
                                    if (this.dataList.size > 0) {
                                        reportExposure(leftBigView, this.dataList[0])
                                        collectVisibleVideo(videoBig, leftBigView, this.dataList[0])
                                    }
                                    if (this.dataList.size > 1) {
                                        reportExposure(topView, this.dataList[1])
                                        collectVisibleVideo(videoTop, topView, this.dataList[1])
                                    }
                                    if (this.dataList.size > 2) {
                                        reportExposure(bottomView, this.dataList[2])
                                        collectVisibleVideo(videoBottom, bottomView, this.dataList[2])
                                    }
                                    if (this.dataList.size > 3) {
                                        reportExposure(leftView, this.dataList[3])
                                        collectVisibleVideo(videoLeft, leftView, this.dataList[3])
                                    }
                                    if (this.dataList.size > 4) {
                                        reportExposure(middleView, this.dataList[4])
                                        collectVisibleVideo(videoMiddle, middleView, this.dataList[4])
                                    }
                                    if (this.dataList.size > 5) {
                                        reportExposure(rightView, this.dataList[5])
                                        collectVisibleVideo(videoRight, rightView, this.dataList[5])
                                    }
                                }
                            } else if (findViewHolderForAdapterPosition is MineFabsRightBigItemHolder) {
                                val topView = findViewByPosition.findViewById<ImageView>(R.id.iv_img_top)
                                val bottomView = findViewByPosition.findViewById<ImageView>(R.id.iv_img_bottom)
                                val rightBigView = findViewByPosition.findViewById<ImageView>(R.id.iv_right_big)
                                val leftView = findViewByPosition.findViewById<ImageView>(R.id.iv_img_left)
                                val middleView = findViewByPosition.findViewById<ImageView>(R.id.iv_img_middle)
                                val rightView = findViewByPosition.findViewById<ImageView>(R.id.iv_img_right)

                                val videoTop = findViewByPosition.findViewById<EmptyControlVideo>(R.id.video_top)
                                val videoBottom = findViewByPosition.findViewById<EmptyControlVideo>(R.id.video_bottom)
                                val videoBig = findViewByPosition.findViewById<EmptyControlVideo>(R.id.video_right_big)
                                val videoLeft = findViewByPosition.findViewById<EmptyControlVideo>(R.id.video_left)
                                val videoMiddle = findViewByPosition.findViewById<EmptyControlVideo>(R.id.video_middle)
                                val videoRight = findViewByPosition.findViewById<EmptyControlVideo>(R.id.video_right)
                                homePageData?.apply {
                                    if (this.dataList.size > 0) {
                                        reportExposure(topView, this.dataList[0])
                                        collectVisibleVideo(videoTop, topView, this.dataList[0])
                                    }
                                    if (this.dataList.size > 1) {
                                        reportExposure(bottomView, this.dataList[1])
                                        collectVisibleVideo(videoBottom, bottomView, this.dataList[1])
                                    }
                                    if (this.dataList.size > 2) {
                                        reportExposure(rightBigView, this.dataList[2])
                                        collectVisibleVideo(videoBig, rightBigView, this.dataList[2])
                                    }
                                    if (this.dataList.size > 3) {
                                        reportExposure(leftView, this.dataList[3])
                                        collectVisibleVideo(videoLeft, leftView, this.dataList[3])
                                    }
                                    if (this.dataList.size > 4) {
                                        reportExposure(middleView, this.dataList[4])
                                        collectVisibleVideo(videoMiddle, middleView, this.dataList[4])
                                    }
                                    if (this.dataList.size > 5) {
                                        reportExposure(rightView, this.dataList[5])
                                        collectVisibleVideo(videoRight, rightView, this.dataList[5])
                                    }
                                }
                            }
                        }
                    }

                    // Playback decisions run only on Wi-Fi. Off Wi-Fi the lists are still rebuilt
                    // and exposures reported, but no video is completed and nothing is posted.
                    if (CommonUtil.isWifiConnected(Utils.getApp())) {
                        GSYVideoType.setShowType(4)
                        // Looks for the currently tracked video among the newly collected ones by
                        // matching tags, which collectVisibleVideo sets to the video source when
                        // it prepares a video.
                        visibleVideos.forEachIndexed { index, video ->
                            if (video.tag == currentVideo?.tag) {
                                // The current video is left alone only when it is first in the
                                // visible list and still playing. If it is now at index 1, for
                                // example, execution falls through to the completion and delayed
                                // post below.
                                if (index == 0) {
                                    if (video.isInPlayingState) {
                                        currentIndex = index
                                        // Leaves the whole exposureTracker block, skipping
                                        // onCompletion and the delayed post.
                                        return@apply
                                    }
                                }
                            }
                        }
                        // Otherwise the current video, if there is one, is completed before the
                        // runnable is scheduled on the RecyclerView.
                        currentVideo?.onCompletion()
                        // The runnable receives the tracker itself, so it sees the lists as they
                        // were rebuilt above.
                        this.recyclerView.postDelayed(MineDelayedRunnable(this), 500)
                    }
                }
            }
        }
    }
}
