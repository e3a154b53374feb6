/*
 * Sends a tracking exposure event the first time each designer item becomes visible in the list.
 * It records a key built from the item's uid and contId in the inherited exposedItems map, so an
 * item is never reported twice. The start and stop hooks do nothing.
 */
package com.peldavio.fabs.activity

import androidx.recyclerview.widget.RecyclerView
import app.fabs.VisibleItemTracker
import com.peldavio.common.bean.designer.DesignerItemInfo
import com.peldavio.fabs.adapter.DesignerVideoAdapter

class MsgExposureTracker(view: RecyclerView, adapter: DesignerVideoAdapter?) : VisibleItemTracker(view, adapter) {

    override fun onTrackingStart() {}

    override fun onItemExposed(data: DesignerItemInfo) {
        // The key is recorded before the adapter's list is checked. If dataList is null when the
        // item first appears, the item is marked as seen and never reported later.
        if (!exposedItems.containsKey(data.uid + data.contId)) {
            exposedItems[data.uid + data.contId] = 0
            adapter?.dataList?.let { list ->
                val trackerData = android.support.v4.media.TrackHelper.startEvent("140301", "eventId", "140301")
                trackerData.setContId(data.contId)
                trackerData.setTalkId(data.talkContVo?.talkId)
                trackerData.setUid(data.uid)
                trackerData.setMatchContId(data.relationId)
                // The position is the item's index in dataList, or -1 if the item is not in it.
                trackerData.setCogoPos(list.indexOf(data))
                trackerData.setSource(4)
                trackerData.sendExposure()
            }
        }
    }

    override fun onTrackingStop() {}
}
