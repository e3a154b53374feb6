package featured.exposure

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.featured.adapter.FeaturedSingleSpuAdapter
import java.util.HashMap
import track.TrackEventBuilder

/**
 * Exposure of the goods in the featured single-spu list (FeaturedSingleSpuActivity, page event
 * 120300, click 120302): every goods row at least half on screen is sent once per spuId while
 * this helper lives, with the list's subject (categoryId), flow type and active sort.
 */
class ScrollPositionHolder {
    @JvmField val records = HashMap<String, Int>()
    @JvmField var recyclerView: RecyclerView? = null
    @JvmField var adapter: FeaturedSingleSpuAdapter? = null
    @JvmField var layoutManager: GridLayoutManager? = null
    @JvmField var categoryId: String = ""
    @JvmField var flowType: Int = 0
    @JvmField var sortCode: Int = -1

    /** The first pass, posted once the list is laid out. */
    fun restorePosition() = trackExposure()

    /** A new page arrived; the rows now on screen are checked again. */
    fun onPageContentChanged() = trackExposure()

    fun trackExposure() {
        val lm = layoutManager ?: (recyclerView?.layoutManager as? GridLayoutManager) ?: return
        val list = adapter?.dataList ?: return
        // Less than half of the row on screen (above the top or below the bottom) is skipped;
        // the load-more row after the goods has no spu.
        forEachHalfVisibleRow(lm, list.size, recyclerView?.context) { pos ->
            val item = list[pos]
            if (!records.containsKey(item.spuId)) {
                TrackEventBuilder("120301")
                    .apply {
                        setSubjectId(categoryId)
                        setFlowType(flowType)
                        setSortCode(sortCode)
                        setSpuId(item.spuId)
                        setPosition(pos)
                        setRci(item.rci)
                    }.trackExposure()
                records[item.spuId] = 0
            }
        }
    }
}
