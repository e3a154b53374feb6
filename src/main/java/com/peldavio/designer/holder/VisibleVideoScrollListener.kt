/*
 * Each time the scroll settles, walks the visible positions of the holder's inner video list and
 * sends one exposure event per designer uid not yet recorded. Deduplication uses
 * CacheRegistry.cacheD keyed by designerUid, held outside this listener, so an item is reported
 * only while its uid is absent from that map.
 */
package com.peldavio.designer.holder

import android.graphics.Rect
import android.support.v4.media.TrackHelper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.tracker.CacheRegistry

//列表停止滚动后上报可见视频的曝光
class VisibleVideoScrollListener(private val holder: DesignerItemViewHolder) :
    RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val videoPlayer = holder.videoPlayer ?: return
            // The layout manager is stored on the video player on first use, and the cast requires
            // the inner RecyclerView to use a LinearLayoutManager.
            if (videoPlayer.layoutManager == null) {
                videoPlayer.layoutManager =
                    videoPlayer.recyclerView?.layoutManager as LinearLayoutManager
            }
            var first = videoPlayer.layoutManager?.findFirstVisibleItemPosition() ?: -1
            var last = videoPlayer.layoutManager?.findLastVisibleItemPosition() ?: -1
            // Either end is -1 when nothing is visible or the manager is missing, which skips the
            // loop. With first 2 and last 4, positions 2, 3 and 4 are checked.
            if (first != -1 && last != -1 && first <= last) {
                for (i in first..last) {
                    // Positions beyond the adapter data are skipped, and a null data list counts
                    // as size 0, so nothing is reported.
                    if (i > -1 && i < videoPlayer.adapter?.dataList?.size ?: 0) {
                        val designerConversationVideo =
                            videoPlayer.adapter?.dataList?.get(i) ?: continue
                        val cacheD = CacheRegistry.cacheD
                        if (!cacheD.containsKey(designerConversationVideo.designerUid)) {
                            val layoutmanager =
                                videoPlayer.layoutManager
                            layoutmanager?.let {
                                val view: View? =
                                    it.findViewByPosition(i)
                                val globalVisibleRect = Rect()
                                // getLocalVisibleRect is true when any part of the item view is on
                                // screen, so partly shown items count; a position with no view
                                // gives null and no event.
                                if (view != null && view.getLocalVisibleRect(globalVisibleRect)) {
                                    val singular =
                                        TrackHelper.startEvent("130123", "eventId", "130123")
                                    singular.setEventType(designerConversationVideo.imgVideoVo?.type)
                                    singular.setSource(videoPlayer.position)
                                    singular.setIndex(i)
                                    singular.setDesignerUid(designerConversationVideo?.designerUid)
                                    singular.setImageSrc(designerConversationVideo?.imgVideoVo?.src)
                                    singular.trackExposure()
                                    // The uid is marked only after a report, so an item that was
                                    // not on screen is tried again at the next idle.
                                    cacheD[designerConversationVideo.designerUid] = 0
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
