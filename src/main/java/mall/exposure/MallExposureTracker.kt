/*
 * Sends a one-time exposure event for each mall grid item that is at least half on screen. bind()
 * must run first to supply the RecyclerView, adapter and GridLayoutManager. reportExposure() then
 * walks the visible positions and tests each child's top edge against half its height. It records
 * each sent key in exposedItems so later calls skip it.
 */
package mall.exposure

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.peldavio.mall.home.adapter.MallCategoryAdapter
import app.util4.StatusBarUtils
import track.TrackEventBuilder
import kotlin.math.abs

class MallExposureTracker {
    var layoutManager: GridLayoutManager? = null
    var recyclerView: RecyclerView? = null
    var adapter: MallCategoryAdapter? = null
    var keySuffix: String = ""
    /**
     * Used as a set: keys are spuId plus keySuffix, every value is 0, and nothing here removes
     * entries, so each key is reported at most once per tracker.
     */
    val exposedItems = mutableMapOf<String, Int>()
    var pageId: String? = ""

    fun bind(recyclerView: RecyclerView, adapter: MallCategoryAdapter?) {
        this.recyclerView = recyclerView
        this.adapter = adapter
        recyclerView.layoutManager?.let {
            // The cast is unconditional, so a non-grid layout manager throws ClassCastException; a
            // null one leaves the previous layoutManager in place.
            this.layoutManager = it as GridLayoutManager
        }
    }

    fun reportExposure() {
        var outRectFirst = layoutManager?.findFirstVisibleItemPosition() ?: -1
        var outRectLast = layoutManager?.findLastVisibleItemPosition() ?: -1
        for (index in outRectFirst..outRectLast) {
            val list = adapter?.dataList ?: return
            // A first position of -1 means nothing is laid out, so the whole pass stops; an empty
            // data list likewise ends it.
            if (list.size == 0 || index == -1) {
                return
            }
            val child = layoutManager?.findViewByPosition(index) ?: continue
            // Example: a 200px child gives size 100, so top -80 passes and -150 fails; with a
            // 2000px screen and 60px status bar, top must be at most 1840.
            val size = child.height / 2
            val top = child.top
            val screenHeight = ScreenUtils.getScreenHeight()
            val statusBarHeight = StatusBarUtils.getStatusBarHeight(recyclerView?.context)
            // At least half of the item is on screen
            if ((top >= 0 || abs(top) <= size) && top <= (screenHeight - size - statusBarHeight)
            ) {
                val info = list[index]
                if (!exposedItems.containsKey(info.spuId + keySuffix)) {
                    TrackEventBuilder("150102").run {
                        setRci(info.rci)
                        setPosition(index)
                        setPageId(pageId)
                        setSpuId(info.spuId)
                        send()
                    }
                    exposedItems[info.spuId + keySuffix] = 0
                }
            }

            if (index == outRectLast) return
        }
    }
}
