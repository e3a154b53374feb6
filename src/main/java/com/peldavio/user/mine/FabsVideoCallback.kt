/*
 * Drives a VisibleVideoTracker from video player callbacks. After prepare, the cover is hidden 300
 * ms later. On completion the cover is shown again, and on auto-completion the next visible video
 * is scheduled 500 ms later, wrapping to the first. A blank click reports tracking for the current
 * designer item, stores the designer list as JSON under FABS_LIST_LOCATION, and opens the Fabs
 * route. The delayed work runs through runnables posted on the tracker's recyclerView.
 */
package com.peldavio.user.mine

import android.support.v4.media.TrackHelper
import android.view.View
import app.cache.putString
import com.peldavio.common.bean.designer.DesignerItemInfo
import com.peldavio.video.callback.TrackerVideoCallBack
import app.record.ContentRecorder
import app.route.FabsRouter
import app.util4.GsonUtils

class FabsVideoCallback(val holder: VisibleVideoTracker) : TrackerVideoCallBack() {
    override fun onPrepared(url: String?, vararg objects: Any?) {
        super.onPrepared(url, *objects)
        // The cover stays visible until this runnable fires on the recyclerView's thread.
        holder.recyclerView.postDelayed(HideCoverRunnable(holder), 300)
    }

    override fun onComplete(url: String?, vararg objects: Any?) {
        super.onComplete(url, *objects)
        holder.currentCover?.let { it.visibility = View.VISIBLE }
    }

    override fun onAutoComplete(url: String?, vararg objects: Any?) {
        super.onAutoComplete(url, *objects)
        holder.currentCover?.let { it.visibility = View.VISIBLE }
        // Without this guard, the modulo below would divide by zero when no videos are visible.
        if (holder.visibleVideos.size == 0) return
        // With 3 visible videos and currentIndex 2, this gives (2 + 1) % 3 = 0, so playback wraps
        // back to the first video.
        val nextIndex: Int = (holder.currentIndex + 1) % holder.visibleVideos.size
        holder.recyclerView.postDelayed(SwitchItemRunnable(holder, nextIndex), 500)
    }

    override fun onClickBlank(url: String?, vararg objects: Any?) {
        super.onClickBlank(url, *objects)
        val layoutType = holder.dataSource?.pageNum ?: 0
        // Looks up where the currently playing info sits in designerList. Falls back to 0 when
        // currentIndex has no info or dataSource is null.
        val serviceIndex = holder.visibleInfos.getOrNull(holder.currentIndex)?.let { info ->
            holder.dataSource?.designerList?.indexOf(info)
        } ?: 0
        val designerList: ArrayList<DesignerItemInfo>? = holder.dataSource?.designerList
        if (!designerList.isNullOrEmpty()) {
            val event = TrackHelper.startEvent("140103", "eventId", "140103")
            event.setContId(designerList[serviceIndex].contId)
            event.setUid(designerList[serviceIndex].uid)
            event.setPosition(serviceIndex)
            event.report()
            ContentRecorder.record(
                4,
                designerList[serviceIndex].contId
            )
        }
        // The list is stored before routing, whether or not the tracking block above ran.
        putString("FABS_LIST_LOCATION", GsonUtils.toJson(designerList))
        FabsRouter.openMainFabs(layoutType, serviceIndex, 1, "")
    }


    /**
     * Holds the index computed when the video finished, so playVideoAt gets that value and not
     * currentIndex as it stands when the runnable runs.
     */
    class SwitchItemRunnable(
        private val holder: VisibleVideoTracker,
        private val index: Int
    ) : Runnable {
        override fun run() {
            holder.playVideoAt(index)
        }
    }

    /**
     * Hides the current cover if one exists when the runnable runs, not when it was posted.
     */
    class HideCoverRunnable(
        private val holder: VisibleVideoTracker
    ) : Runnable {
        override fun run() {
            holder.currentCover?.let { it.visibility = View.INVISIBLE }
        }
    }
}
