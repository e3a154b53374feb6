package impression

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.comment.ui.SpuGoodsAdapter
import track.TrackEventBuilder
import featured.exposure.forEachPartlyVisibleRow

/**
 * Exposure of the goods lists that a share picks from (MoreGoodsShareFragment): each goods on
 * screen is reported once, with the list type (0 footprints, 1 cart, 2 wish list) and its row.
 */
class ImpressionTracker {
    var recyclerView: RecyclerView? = null
    var adapter: SpuGoodsAdapter? = null
    var layoutManager: LinearLayoutManager? = null
    var type = 0

    /** Goods already reported, by spu id; cleared when the list starts over. */
    val trackedItems = LinkedHashMap<String, Int>()

    /** Reports the goods whose rows are at least partly on screen and not reported yet. */
    fun trackExposure() {
        val manager = layoutManager ?: return
        val dataList = adapter?.dataList ?: return
        forEachPartlyVisibleRow(manager, dataList.size) { position ->
            val info = dataList[position]
            if (!trackedItems.containsKey(info.spuId)) {
                trackedItems[info.spuId] = 0
                TrackEventBuilder("")
                    .setSpuId(info.spuId)
                    .setType(type)
                    .setPosition(position)
                    .track()
            }
        }
    }
}
