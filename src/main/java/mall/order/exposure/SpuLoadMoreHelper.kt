package mall.order.exposure

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.mall.order.adapter.SimilarSpuAdapter
import track.TrackEventBuilder
import featured.exposure.forEachPartlyVisibleRow

/**
 * 相似单品曝光：扫描网格中可见的商品，每个 spu 只上报一次
 */
class SpuLoadMoreHelper {

    /** Spu ids already reported; only their presence is checked. */
    val exposedList = ArrayList<String>()

    var recyclerView: RecyclerView? = null

    var adapter: SimilarSpuAdapter? = null

    var gridLayoutManager: GridLayoutManager? = null

    fun reportVisibleItems() {
        val manager = gridLayoutManager ?: return
        val safeAdapter = adapter ?: return
        // A card counts as exposed once any part of it is on screen.
        forEachPartlyVisibleRow(manager, safeAdapter.spuList.size) { position ->
            val info = safeAdapter.spuList[position]
            if (!exposedList.contains(info.spuId)) {
                exposedList.add(info.spuId)
                TrackEventBuilder("174302").apply {
                    setSpuId(info.spuId)
                    setSourceSpuId(safeAdapter.spuId)
                    setPosition(position)
                }.track()
            }
        }
    }
}
