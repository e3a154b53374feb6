package featured.exposure

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.featured.adapter.NewArrivalAdapter
import track.TrackEventBuilder

/**
 * Exposure of the goods of a new-arrival list (NewArrivalFragment, NewArrivalSeasonFragment;
 * the goods click is 120602): each goods row at least half on screen is sent once per spuId
 * (120601) with the list's category, page index and page type, until the list is cleared.
 */
class ActivityPresenter {
    val exposedSpuIds = HashMap<String, Int>()
    var recyclerView: RecyclerView? = null
    var adapter: NewArrivalAdapter? = null
    var categoryId: String = ""
    var pageIndex = 0
    var pageType = 0

    /** Forgets what was sent, for a list that starts over. */
    fun clear() {
        exposedSpuIds.clear()
    }

    fun bind(recyclerView: RecyclerView, adapter: NewArrivalAdapter, pageIndex: Int, pageType: Int) {
        this.recyclerView = recyclerView
        this.adapter = adapter
        this.pageIndex = pageIndex
        this.pageType = pageType
    }

    /** The same as [checkExposure]. */
    fun refresh() = checkExposure()

    fun checkExposure() {
        val lm = recyclerView?.layoutManager as? LinearLayoutManager ?: return
        val list = adapter?.dataList ?: return
        forEachHalfVisibleRow(lm, list.size, recyclerView?.context) { pos ->
            val item = list[pos]
            if (!exposedSpuIds.containsKey(item.spuId)) {
                TrackEventBuilder("120601").apply {
                    setCategoryId(categoryId)
                    setSpuId(item.spuId)
                    setPosition(pos)
                    setPageIndex(pageIndex)
                    setPageType(pageType)
                    setRci(item.rci)
                }.trackExposure()
                exposedSpuIds[item.spuId] = 0
            }
        }
    }
}
