package helper

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.mall.shoppingcart.adapter.ShoppingCartAdapter
import featured.exposure.forEachPartlyVisibleRow
import track.TrackEventBuilder

/**
 * The exposure pass of the cart tab's list: when scrolling stops, and once the list is set
 * (androidx.appcompat.app.PostedViewStep, type 8), every goods card that shows on screen reports its
 * exposure, each skuId once ([CartCache.cache]).
 */
class SwipeHelper {
    private var recyclerView: RecyclerView? = null
    private var adapter: ShoppingCartAdapter? = null

    fun attach(recyclerView: RecyclerView, adapter: ShoppingCartAdapter) {
        this.recyclerView = recyclerView
        this.adapter = adapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    onScrollIdle()
                }
            }
        })
    }

    fun onScrollIdle() {
        val items = adapter?.items ?: return
        val manager = recyclerView?.layoutManager as? LinearLayoutManager ?: return
        forEachPartlyVisibleRow(manager, items.size) { i ->
            val card = items[i]
            if (card.itemType != 2) return@forEachPartlyVisibleRow
            val skuId = card.skuId ?: return@forEachPartlyVisibleRow
            if (CartCache.cache.add(skuId)) {
                val event = TrackEventBuilder("170224")
                event.setSpuId(card.spuId)
                event.setSkuId(skuId)
                event.setPosition(i)
                event.setTab(1)
                event.trackExposure()
            }
        }
    }
}
