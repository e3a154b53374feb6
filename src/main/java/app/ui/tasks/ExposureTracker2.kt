/*
 * Sends one exposure event for each product whose item view in a grid RecyclerView is at least
 * partly on screen, reading products from the adapter's data list by position. Products are keyed
 * by spuId in mExposedItems, and nothing here removes keys, so a product is sent once for the life
 * of a tracker even when it scrolls out and back. ViewActionRunnable runs reportVisibleItems for
 * action 0.
 */
package app.ui.tasks

import android.graphics.Rect
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.bean.mall.SpuInfo
import com.peldavio.designer.adapter.DesignerProductionAdapter

/**
 * Building an instance casts the RecyclerView's layout manager to GridLayoutManager, so any other
 * layout manager, or none, makes the constructor throw.
 */
class ExposureTracker2(@JvmField val mRecyclerView: RecyclerView, @JvmField val mAdapter: DesignerProductionAdapter?) {
    @JvmField
    val mLayoutManager: GridLayoutManager = mRecyclerView.layoutManager as GridLayoutManager
    /**
     * Keys are spuIds already sent. The value 0 is never read, and insertion order is kept.
     */
    @JvmField
    val mExposedItems = LinkedHashMap<String, Int>()

    /**
     * A null adapter, a null data list or an empty data list ends the call before anything is
     * sent.
     */
    fun reportVisibleItems() {
        val startPosition = mLayoutManager.findFirstVisibleItemPosition()
        val endPosition = mLayoutManager.findLastVisibleItemPosition()
        val adapter = mAdapter ?: return
        adapter.dataList ?: return
        if (adapter.dataList.isEmpty()) return
        // The first and last positions come from the layout manager, so only that range is
        // checked. If any position in it has no view, the method returns and the later positions
        // are skipped.
        if (startPosition <= endPosition) {
            for (i in startPosition..endPosition) {
                val rect = Rect()
                val view = mLayoutManager.findViewByPosition(i)
                view ?: return
                // getLocalVisibleRect is true when some part of the view is visible, so a partly
                // shown item counts as exposed.
                if (view.getLocalVisibleRect(rect)) {
                    val spu = adapter.dataList[i] as SpuInfo
                    // each product is reported only once
                    if (!mExposedItems.containsKey(spu.spuId)) {
                        val event = android.support.v4.media.TrackHelper.startEvent("130306", "eventId", "130306")
                        event.setPosition(i)
                        event.setSpuId(spu.spuId)
                        event.setDesignerUid(spu.designerUid)
                        event.send()
                        mExposedItems[spu.spuId] = 0
                    }
                }
            }
        }
    }
}
