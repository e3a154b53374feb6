/*
 * Builds a playlist of fully visible grid videos and plays them one at a time. It also logs an
 * exposure event the first time each grid item is on screen. refreshVisibleVideos rebuilds three
 * parallel lists (videos, covers, items) from the visible range. Then, on Wi-Fi only, it either
 * keeps the first video if it is already playing, or completes the current one and schedules
 * playAt after 500 ms. playAt and VideoPlaybackCallback share playIndex, currentVideo and
 * coverImage, and the callback advances through the lists when a video finishes.
 */
package app.ui.tasks

import android.graphics.Rect
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.peldavio.common.bean.designer.DesignerItemInfo
import com.peldavio.designer.R
import com.peldavio.designer.adapter.DesignerAdapter
import com.peldavio.video.view.EmptyControlVideo
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import track.TrackEventBuilder

/**
 * Manages auto-play for designer video grid cards.
 * Tracks which videos are visible in the RecyclerView and plays them sequentially.
 */
class GridVideoAutoPlayer(
    val recyclerView: RecyclerView,
    val adapter: DesignerAdapter?
) {
    val layoutManager = recyclerView.layoutManager as GridLayoutManager
    val trackedContIds = LinkedHashMap<String, Int>()
    var pageName = ""
    /**
     * visibleVideos, visibleCovers and visibleItems are parallel: entry n of each belongs to the
     * same grid item, which playAt relies on when it indexes all three with one index.
     */
    val visibleVideos = ArrayList<EmptyControlVideo>()
    val visibleCovers = ArrayList<ImageView>()
    val visibleItems = ArrayList<DesignerItemInfo>()
    var playIndex = 0
    var currentVideo: EmptyControlVideo? = null
    var coverImage: ImageView? = null

    fun refreshVisibleVideos() {
        val firstVisible = layoutManager.findFirstVisibleItemPosition()
        val lastVisible = layoutManager.findLastVisibleItemPosition()
        visibleVideos.clear()
        visibleCovers.clear()
        visibleItems.clear()
        // Resetting here makes the playAt scheduled below start at the first fully visible video.
        playIndex = 0
        if (adapter?.items.isNullOrEmpty()) return

        for (i in firstVisible..lastVisible) {
            val rect = Rect()
            // A missing view ends the whole scan, not just this position, so later positions are
            // neither queued nor tracked, and the Wi-Fi playback step is skipped.
            val view = layoutManager.findViewByPosition(i) ?: return
            // Every grid item layout holds both views.
            val video = view.findViewById<EmptyControlVideo>(R.id.empty_video)!!
            val coverImage = view.findViewById<ImageView>(R.id.iv_img)!!
            // A null adapter or item list yields a default DesignerItemInfo.
            val item = adapter?.items?.get(i) ?: DesignerItemInfo()

            if (item.videoModel != null) {
                val videoRect = Rect()
                val localVisibleRect = video.getLocalVisibleRect(videoRect)
                val itemHeight = video.height
                val visibleHeight = videoRect.bottom - videoRect.top
                // only fully visible videos join the playlist
                if (localVisibleRect && itemHeight == visibleHeight) {
                    // A video already playing is not set up again, so its playback continues; the
                    // tag holds the source URL compared against currentVideo below.
                    if (!video.isInPlayingState) {
                        video.setUp(item.videoModel.src, false, "")
                        video.tag = item.videoModel.src
                    }
                    visibleVideos.add(video)
                    visibleCovers.add(coverImage)
                    visibleItems.add(item)
                }
            }

            // Exposure checks the whole item view and accepts partial visibility; contIds are
            // never removed, so each item is logged once per instance.
            if (view.getLocalVisibleRect(rect) && !trackedContIds.containsKey(item.contId)) {
                val eventBuilder = TrackEventBuilder("130309")
                eventBuilder.setPosition(i)
                eventBuilder.setContId(item.contId)
                eventBuilder.setDesignerUid(pageName)
                eventBuilder.track()
                trackedContIds[item.contId] = 0
            }
        }

        if (CommonUtil.isWifiConnected(Utils.getApp())) {
            GSYVideoType.setShowType(4)
            for ((index, input) in visibleVideos.withIndex()) {
                val areObjectsEqualKey = input.tag == currentVideo?.tag
                // Only index 0 can pass: if the first queued video is the one already playing, it
                // keeps playing and no new playback is scheduled.
                if (areObjectsEqualKey && index == 0) {
                    if (currentVideo?.isInPlayingState == true) {
                        playIndex = index
                        return
                    }
                }
            }
            // Otherwise the current video is completed and playback restarts at playIndex, which
            // is 0 after the reset above.
            currentVideo?.onCompletion()
            recyclerView.postDelayed({ playAt(this, playIndex) }, 500)
        }
    }

    /**
     * playIndex and coverImage keep their values; with visibleItems empty, the callback's
     * blank-click handler finds no item and ignores the click.
     */
    fun clearVisibleState() {
        visibleCovers.clear()
        visibleVideos.clear()
        visibleItems.clear()
        currentVideo = null
    }

    companion object {
        fun playAt(player: GridVideoAutoPlayer, index: Int) {
            // playIndex is set even when the list is empty. An index at or past
            // visibleVideos.size plays nothing.
            player.playIndex = index
            if (player.visibleVideos.size == 0 || index >= player.visibleVideos.size) return
            player.currentVideo = player.visibleVideos[index]
            player.coverImage = player.visibleCovers[index]
            player.currentVideo?.startPlayLogic()
            player.currentVideo?.setVideoAllCallBack(
                VideoPlaybackCallback(player).setFs(0)
                    .setSpuId(player.visibleItems[index].relationId)
                    .setDesignerId(player.visibleItems[index].designerUid)
                    .setContId(player.visibleItems[index].contId)
                    .setUid(player.visibleItems[index].uid)
            )
        }
    }
}
