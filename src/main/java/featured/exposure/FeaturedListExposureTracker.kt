package featured.exposure

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.bean.mall.MallSpuInfo
import com.peldavio.featured.adapter.RankingAdapter
import java.util.LinkedHashMap
import track.TrackEventBuilder

/**
 * Deduplication is per instance and keyed by pageId plus spuId, so the same spu is sent again
 * under a different pageId.
 */
class FeaturedListExposureTracker {
    @JvmField val exposedKeys = LinkedHashMap<String, Int>()
    @JvmField var adapter: RankingAdapter? = null
    @JvmField var recyclerView: RecyclerView? = null
    @JvmField var layoutManager: LinearLayoutManager? = null
    @JvmField var pageType = 0
    @JvmField var categoryId = 0
    @JvmField var groupIndex = 0
    @JvmField var pageId = ""

    fun trackExposure() {
        val lm = layoutManager ?: return
        val firstVisible = lm.findFirstVisibleItemPosition()
        val lastVisible = lm.findLastVisibleItemPosition()
        val list = adapter?.items

        // A missing or empty list, or nothing visible, sends nothing.
        if (list.isNullOrEmpty() || firstVisible > lastVisible) {
            return
        }

        for (pos in firstVisible..lastVisible) {
            // NO_POSITION or an index past the list ends the loop rather than skipping.
            if (pos == RecyclerView.NO_POSITION || pos >= list.size) return

            val item: MallSpuInfo = list[pos]
            if (!exposedKeys.containsKey(pageId + item.spuId)) {
                val eventName = if (pageType == 1) {
                    "120139"
                }else{
                    "121002"
                }
                TrackEventBuilder(eventName)
                    .apply {
                        setSpuId(item.spuId)
                        // categoryId goes in section and groupIndex in position. pos is sent
                        // separately as the item index.
                        setSection(categoryId)
                        setPosition(groupIndex)
                        setItemIndex(pos)
                        setPageId(pageId)
                    }.track()
                exposedKeys[pageId + item.spuId] = 0
            }
        }
    }
}
