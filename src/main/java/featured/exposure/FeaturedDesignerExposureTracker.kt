/*
 * Reports a one-time exposure event for each designer card that is horizontally on screen in a
 * RecyclerView with a LinearLayoutManager. A caller sets adapter, recyclerView or layoutManager,
 * and sectionIndex, then calls trackExposure. That call walks the visible positions from first to
 * last and sends an event for each card not yet in CacheRegistry.designerExposedKeys. It also
 * records one trailing extra adapter item in CacheRegistry.exposedKeys. Deduplication lives in
 * CacheRegistry rather than on the instance, so it spans tracker instances.
 */
package featured.exposure

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.peldavio.common.bean.featured.NewFeaturedItemDesigner
import com.peldavio.common.tracker.CacheRegistry
import com.peldavio.featured.adapter.NewArrivalDesignerAdapter
import track.TrackEventBuilder

class FeaturedDesignerExposureTracker {
    @JvmField var adapter: NewArrivalDesignerAdapter? = null
    @JvmField var recyclerView: RecyclerView? = null
    @JvmField var layoutManager: LinearLayoutManager? = null
    @JvmField var sectionIndex: Int = 0

    /**
     * Falls back to the RecyclerView's layout manager when none was set. If neither gives a
     * LinearLayoutManager, both positions become -1 and the call does nothing.
     */
    fun trackExposure() {
        if (layoutManager == null) {
            layoutManager = recyclerView?.layoutManager as? LinearLayoutManager
        }
        var firstItemPosition = layoutManager?.findFirstVisibleItemPosition() ?: -1
        val lastItemPosition = layoutManager?.findLastVisibleItemPosition() ?: -1
        if (firstItemPosition == -1 || lastItemPosition == -1 || firstItemPosition > lastItemPosition) {
            return
        }
        while (true) {
            // Positions past the designers list are extra adapter items; with itemCount 6 and 5
            // designers, position 5 is one. Only the one at itemCount - 1 is recorded, and a later
            // pass that reaches it returns at once because its key is already stored.
            if (firstItemPosition == -1 || firstItemPosition >= (adapter?.designers?.size ?: 0)) {
                if (firstItemPosition != 0) {
                    if (firstItemPosition == (adapter?.itemCount ?: 0) - 1) {
                        val cacheKey = "13010108"
                        if (CacheRegistry.exposedKeys.containsKey(cacheKey)) {
                            return
                        }
                        CacheRegistry.exposedKeys[cacheKey] = 0
                    }
                }
            } else {
                val item: NewFeaturedItemDesigner? = adapter?.designers?.get(firstItemPosition)
                if (item != null) {
                    val itemView = layoutManager?.findViewByPosition(firstItemPosition)
                    if (itemView != null) {
                        val itemWidth = itemView.width
                        val itemLeft = itemView.left
                        val screenWidth = ScreenUtils.getScreenWidth()

                        // A card is rejected when it lies fully left of the screen or its right
                        // edge passes the screen width. With width 300 and screen 1080, a left of
                        // -350 or of 800 ends the whole pass, so later visible positions are not
                        // checked in that call.
                        if ((itemLeft < 0) && ((Math.abs(itemLeft) > itemWidth))) {
                            return
                        } else if (itemLeft > screenWidth - itemWidth) {
                            return
                        }

                        // uid and subjectId are joined with no separator. The key is stored before
                        // the event is sent, so each pair is reported once while the key stays in
                        // CacheRegistry.
                        val cacheKey = "${item.uid}${item.subjectId}"
                        if (!CacheRegistry.designerExposedKeys.containsKey(cacheKey)) {
                            CacheRegistry.designerExposedKeys[cacheKey] = 0
                            TrackEventBuilder("120110").run {
                                setSubjectId(item.subjectId)
                                setUid(item.uid)
                                setSection(sectionIndex)
                                setPosition(firstItemPosition)
                                track()
                            }
                        }
                    }
                }
            }
            // The loop ends after handling lastItemPosition, so each visible position is visited
            // once per call.
            if (firstItemPosition == lastItemPosition) {
                return
            }
            firstItemPosition++
        }
    }
}
