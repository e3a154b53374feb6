/*
 * Sends an exposure event once per designer uid for rows of a linear list that currently show on
 * screen. trackExposure walks the layout manager's visible positions and reports each row that has
 * a visible area. It records the uids it has sent in reportedUids, so later calls skip them.
 */
package app.ui.tasks

import android.graphics.Rect
import android.support.v4.media.TrackHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.designer.adapter.DesignerCooperationAdapter
import com.peldavio.indexablerv.DesignerCooperationValue

class ExposureTracker(
    val recyclerView: RecyclerView,
    val adapter: DesignerCooperationAdapter,
    val sourceType: Int,
    val sourceId: String?
) {

    /**
     * The cast throws unless the RecyclerView already has a LinearLayoutManager, so the tracker
     * must be created after the manager is set.
     */
    val layoutManager : LinearLayoutManager = recyclerView.layoutManager as LinearLayoutManager

    /**
     * Used as a set, in which only the keys matter. Nothing here clears it, so a uid is reported
     * at most once per tracker.
     */
    val reportedUids: LinkedHashMap<String, Int> = LinkedHashMap()

    fun trackExposure() {
        val firstVisible : Int = layoutManager.findFirstVisibleItemPosition()
        val lastVisible : Int = layoutManager.findLastVisibleItemPosition()

        if (adapter.items == null || adapter.items!!.size == 0 || firstVisible > lastVisible) return

        for (index in firstVisible..lastVisible) {
            val rect = Rect()
            layoutManager.findViewByPosition(index)?.apply {
                // getLocalVisibleRect returns false when no part of the row shows. The size check
                // skips positions past the adapter's items.
                if (getLocalVisibleRect(rect) && index < adapter.items!!.size) {
                    val value: DesignerCooperationValue = adapter.items!![index]
                    if (!reportedUids.containsKey(value.uid)) {
                        TrackHelper.startEvent("", "eventId", "").apply {
                            setUid(value.uid)
                            setSourceType(sourceType)
                            setSourceId(sourceId)
                            setPosition(index)
                        }.report()
                        reportedUids[value.uid] = 0
                    }
                }
            } ?: return
        }
    }

}
