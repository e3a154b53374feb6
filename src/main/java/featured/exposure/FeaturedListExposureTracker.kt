/*
 * Sends a ranking exposure event for each visible item of a RankingAdapter list. The caller must
 * set layoutManager, adapter, chartId and the section fields before calling trackExposure. That
 * call walks the visible range in order and records each sent key in exposedItems.
 */
package featured.exposure

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.bean.mall.MallSpuInfo
import com.peldavio.featured.adapter.RankingAdapter
import java.util.LinkedHashMap
import track.TrackEventBuilder

/**
 * Deduplication is per instance and keyed by chartId plus spuId, so the same spu is sent again
 * under a different chartId.
 */
class FeaturedListExposureTracker {
    @JvmField val exposedItems = LinkedHashMap<String, Int>()
    @JvmField var adapter: RankingAdapter? = null
    @JvmField var recyclerView: RecyclerView? = null
    @JvmField var layoutManager: LinearLayoutManager? = null
    @JvmField var type = 0
    @JvmField var index = 0
    @JvmField var parentPosition = 0
    @JvmField var chartId = ""

    fun trackExposure() {
        // No layout manager is taken from recyclerView here; without one set, the call returns.
        val lm = layoutManager ?: return
        val firstVisible = lm.findFirstVisibleItemPosition()
        val lastVisible = lm.findLastVisibleItemPosition()
        val list = adapter?.list

        if (list.isNullOrEmpty() || firstVisible > lastVisible) {
            return
        }

        for (pos in firstVisible..lastVisible) {
            // A -1 first position ends the pass, as does a position past the list (for example
            // position 4 with 4 items), instead of skipping that one item.
            if (pos == RecyclerView.NO_POSITION || pos >= list.size) return

            val item: MallSpuInfo = list[pos]
            if (!exposedItems.containsKey(chartId + item.spuId)) {
                // type 1 picks one event name and every other value picks the other; both carry
                // the same fields.
                val eventName = if (type == 1) {
                    "120139"
                }else{
                    "121002"
                }
                TrackEventBuilder(eventName)
                    .apply {
                        setSpuId(item.spuId)
                        // index goes in section and parentPosition in position. pos is sent
                        // separately as the item index.
                        setSection(index)
                        setPosition(parentPosition)
                        setItemIndex(pos)
                        setPageId(chartId)
                    }.track()
                // The key is stored only after track() returns, so if that call throws, the item
                // is sent again on the next pass.
                exposedItems[chartId + item.spuId] = 0
            }
        }
    }
}
