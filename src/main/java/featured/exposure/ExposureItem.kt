package featured.exposure

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.featured.adapter.FeaturedMatchAdapter2
import track.TrackEventBuilder

/**
 * Exposure of the goods images inside one match card (FeaturedMatchHolder): every image at least
 * half visible in the card's list is reported once per collection and spu while this helper
 * lives, with the card's position (sectionIndex) and the image's position.
 */
class ExposureItem {
    @JvmField val exposedKeys = LinkedHashMap<String, Int>()
    @JvmField var adapter: FeaturedMatchAdapter2? = null
    @JvmField var layoutManager: LinearLayoutManager? = null
    @JvmField var sectionIndex: Int = 0
    @JvmField var collectionId: String = ""

    fun trackExposure() {
        val lm = layoutManager ?: return
        val list = adapter?.dataList ?: return
        val first = lm.findFirstVisibleItemPosition()
        val last = lm.findLastVisibleItemPosition()
        if (first == RecyclerView.NO_POSITION || last == RecyclerView.NO_POSITION || first > last) {
            return
        }
        for (pos in first..last) {
            if (pos >= list.size) break
            val itemView = lm.findViewByPosition(pos) ?: continue
            // Less than half of the image inside the card's list is not counted as seen.
            val half = itemView.height / 2
            val parentHeight = (itemView.parent as? RecyclerView)?.height ?: continue
            if (itemView.top < -half || itemView.top > parentHeight - half) continue
            val image = list[pos]
            val key = collectionId + image.spuId
            if (!exposedKeys.containsKey(key)) {
                exposedKeys[key] = 0
                TrackEventBuilder("121104")
                    .setCollectionId(collectionId)
                    .setSpuId(image.spuId)
                    .setSection(sectionIndex)
                    .setPosition(pos)
                    .setRci(image.rci)
                    .trackExposure()
            }
        }
    }
}
