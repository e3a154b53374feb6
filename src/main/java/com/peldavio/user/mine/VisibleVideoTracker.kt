/*
 * Holds the state behind the designer video list: the videos, covers and item infos that are
 * currently fully visible, the one chosen to play, and the keys already reported as exposed.
 * MineScrollListener fills the lists through collectVisibleVideo and reportExposure after each
 * idle scroll. playVideoAt then starts one entry by index and attaches a FabsVideoCallback built
 * from the matching item info.
 */
package com.peldavio.user.mine

import com.blankj.utilcode.util.ScreenUtils
import android.app.Activity
import android.graphics.Point
import android.graphics.Rect
import android.widget.ImageView
import androidx.appcompat.widget.DpSizeHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.bean.designer.DesignerItemInfo
import com.peldavio.video.view.EmptyControlVideo
import app.mine.fabs.MineFabsAdapter
import app.util2.NotchScreenUtil

class VisibleVideoTracker(
    val recyclerView: RecyclerView,
    val dataSource: MineFabsAdapter?,
) {
    /**
     * The cast throws if the RecyclerView has no LinearLayoutManager, so the tracker must be built
     * after one is set.
     */
    val layoutManager: LinearLayoutManager =
        recyclerView.layoutManager as LinearLayoutManager
    /**
     * Key is contId, a "|" separator, then uid as text. The value is never read: only the key's presence
     * stops a second report.
     */
    val reportedKeys = LinkedHashMap<String, Int>()
    /**
     * visibleVideos, visibleCovers and visibleInfos stay the same length, and playVideoAt reads
     * all three at the same index.
     */
    val visibleVideos = ArrayList<EmptyControlVideo>()
    val visibleCovers = ArrayList<ImageView>()
    val visibleInfos = ArrayList<DesignerItemInfo>()
    var currentVideo: EmptyControlVideo? = null
    var currentIndex = 0
    var currentCover: ImageView? = null

    // 播放指定位置的视频
    fun playVideoAt(index: Int) {
        // currentIndex is updated even when the index is out of range and nothing plays.
        currentIndex = index
        if (visibleVideos.size == 0 || index >= visibleVideos.size) {
            return
        }
        currentVideo = visibleVideos[index]
        currentVideo?.isInPlayingState
        currentCover = visibleCovers[index]
        // Playback starts before the callback is attached. The callback carries the ids of the
        // item at the same index.
        currentVideo?.startPlayLogic()
        currentVideo?.setVideoAllCallBack(
            FabsVideoCallback(this)
                .setFs(0)
                .setSpuId(visibleInfos[index].relationId)
                .setDesignerId(visibleInfos[index].designerUid)
                .setContId(visibleInfos[index].contId)
                .setUid(visibleInfos[index].uid)
        )
    }

    // 收集可见视频
    fun collectVisibleVideo(video: EmptyControlVideo?, cover: ImageView?, itemInfo: DesignerItemInfo) {
        // Items without a video model, or rows without these views, are never collected.
        if (itemInfo.videoModel == null || video == null || cover == null) return
        // getLocalVisibleRect returns true when any part of the video is visible. A visible but
        // clipped video, such as one 300 px tall with 120 px showing, is rejected here.
        val currentRect = Rect()
        val localRect = video.getLocalVisibleRect(currentRect)
        val height: Int = video.height
        val visibleY = currentRect.bottom - currentRect.top
        if (localRect && height != visibleY) {
            return
        }
        val location = IntArray(2)
        video.getLocationOnScreen(location)
        // This is the bottom edge of the video in screen coordinates, and it must not pass the
        // threshold below.
        val videoAllLength = location[1] + height
        val activityBg = DpSizeHelper.minusDp(65.0f, ScreenUtils.getScreenHeight())
        val threshold = if (NotchScreenUtil.hasNotch(recyclerView.context as Activity)) {
            activityBg
        } else {
            // 导航栏显示时减去其高度
            val activity = recyclerView.context as Activity
            val defaultDisplay = activity.windowManager.defaultDisplay
            val size = Point()
            val realSize = Point()
            defaultDisplay.getSize(size)
            defaultDisplay.getRealSize(realSize)
            val resources = activity.resources
            val navigationBarHeight = resources.getDimensionPixelSize(
                resources.getIdentifier("navigation_bar_height", "dimen", "android")
            )
            // The bar height is subtracted only when the real and usable display heights differ by
            // more than navigationBarHeight - 10. With a 48 px bar, 2400 real and 2352 usable give
            // 48 > 38, so 48 is subtracted; equal heights subtract nothing.
            activityBg - if (realSize.y - size.y <= navigationBarHeight - 10) 0 else navigationBarHeight
        }

        if (videoAllLength > threshold) {
            return
        }

        // Videos with no visible part reach this point but are not collected. A video that is
        // already playing keeps its source and tag, so the tag match in MineScrollListener can
        // find it again.
        if (localRect) {
            if (video.isInPlayingState.not()) {
                video.setUp(itemInfo.videoModel?.src, false, "")
                video.tag = itemInfo.videoModel?.src
            }
            visibleVideos.add(video)
            visibleCovers.add(cover)
            visibleInfos.add(itemInfo)
        }
    }

    // 上报曝光
    fun reportExposure(view: ImageView?, info: DesignerItemInfo) {
        // Reports only when some part of the image is visible, and then at most once per contId
        // and uid pair.
        if (view != null && view.getLocalVisibleRect(Rect())) {
            if (!reportedKeys.containsKey(info.contId.toString() + "|" + info.uid)) {
                val key = info.contId.toString() + "|" + info.uid
                reportedKeys[key] = 0
                val tracker = android.support.v4.media.TrackHelper.startEvent("140102", "eventId", "140102")
                tracker.setContId(info.contId)
                tracker.setUid(info.uid)
                // The position is the item's index in designerList, -1 if it is not there, or 0
                // when there is no dataSource.
                tracker.setPosition(dataSource?.designerList?.indexOf(info) ?: 0)
                tracker.send()
            }
        }
    }
}
