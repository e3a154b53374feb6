/*
 * Reports each designer item's first exposure only once, as a tracking event plus a content
 * record, driven by the visibility pass in VisibleItemTracker. The start and stop hooks do
 * nothing.
 */
package app.fabs

import androidx.recyclerview.widget.RecyclerView
import app.record.ContentRecorder
import com.peldavio.common.bean.designer.DesignerItemInfo
import com.peldavio.fabs.adapter.DesignerVideoAdapter
import track.TrackEventBuilder

class ItemExposureTracker(
    recyclerView: RecyclerView,
    adapter: DesignerVideoAdapter?,
) : VisibleItemTracker(recyclerView, adapter) {
    override fun onTrackingStart() {}

    override fun onTrackingStop() {}

    override fun onItemExposed(data: DesignerItemInfo) {
        // The key joins uid and contId, so each item is reported once per tracker instance; only
        // the key matters, and the stored 0 is never read.
        if (exposedItems.containsKey(data.uid + data.contId)) return
        exposedItems[data.uid + data.contId] = 0
        adapter?.dataList?.let { list ->
            TrackEventBuilder("140301").apply {
                setFabContId(data.contId)
                setFabTalkId(data.talkContVo?.talkId)
                setFabSkuId(data.uid)
                setRelationId(data.relationId)
                setPosition(list.indexOf(data))
                setActionType(0)
                trackExposure()
            }
        }
        ContentRecorder.record(4, data.contId)
    }
}
