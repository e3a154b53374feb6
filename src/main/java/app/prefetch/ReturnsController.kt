package app.prefetch

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.mall.fullgift.adapter.FullGiftAdapter
import featured.exposure.forEachHalfVisibleRow
import track.TrackEventBuilder

/**
 * Exposure of the goods of the full-gift list (FullGiftListActivity: page 173900, click 173902):
 * each goods card at least half on screen is sent once per spuId (173903) with the activity and
 * the active sort, after the first layout and after every page that arrives.
 */
class ReturnsController {
    /** spuIds already sent. */
    val items = HashMap<String, Int>()
    var recyclerView: RecyclerView? = null
    var adapter: FullGiftAdapter? = null
    var layoutManager: GridLayoutManager? = null
    var activityId: String? = ""
    var sortCode: Int = -1

    fun triggerPrefetchCheck() {
        val lm = layoutManager ?: (recyclerView?.layoutManager as? GridLayoutManager) ?: return
        val list = adapter?.dataList ?: return
        // Less than half of the card on screen (above the top or below the bottom) is skipped.
        forEachHalfVisibleRow(lm, list.size, recyclerView?.context) { pos ->
            val item = list[pos]
            if (!items.containsKey(item.spuId)) {
                TrackEventBuilder("173903").apply {
                    setActivityId(activityId)
                    setSpuId(item.spuId)
                    setIndex(pos)
                    setSourceType(sortCode)
                    setRci(item.rci)
                }.trackExposure()
                items[item.spuId] = 0
            }
        }
    }
}
