/*
 * Reports a one-time exposure event for cart goods cards once at least half of a card is on
 * screen. The caller sets layoutManager, adapter and recyclerView and then calls reportExposure.
 * Each call walks the visible positions and skips cards whose itemType is not 2, invalid cards and
 * empty skuIds before reporting the rest. reportedIds holds the spuIds already sent for the life
 * of this tracker, so each spuId is reported at most once.
 */
package app.exposure2

import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.bean.cart.ShoppingCartGoodsCard
import com.peldavio.purchase.adapter.PurchaseShoppingCartAdapter
import app.display.DensityUtil
import app.util4.StatusBarUtils
import track.TrackEventBuilder
import kotlin.math.abs

class CartExposureTracker {

    var recyclerView: RecyclerView? = null
    var layoutManager: LinearLayoutManager? = null
    private val reportedIds = LinkedHashMap<String, Int>()
    var adapter: PurchaseShoppingCartAdapter? = null

    fun reportExposure() {
        // With no layoutManager both ends are -1, so the loop runs once for -1 and returns on that
        // pass.
        val first = layoutManager?.findFirstVisibleItemPosition() ?: -1
        val last = layoutManager?.findLastVisibleItemPosition() ?: -1
        if (first <= last) {
            for (i in first..last) {
                val dataArray: ArrayList<ShoppingCartGoodsCard>? = adapter?.cards
                if (dataArray == null || dataArray.size == 0) {
                    return
                }
                if (i == -1 || i >= adapter?.cards?.size ?: 0) {
                    // Positions only grow, so an out-of-range index ends the whole pass instead of
                    // skipping one item.
                    return
                }
                val card: ShoppingCartGoodsCard? = adapter?.cards?.get(i)
                if (card?.itemType != 2) {
                    continue
                }
                val view = layoutManager?.findViewByPosition(i) ?: continue
                val itemHeight = view.height / 2

                val top = view.top
                val screenHeight = DensityUtil.metrics.heightPixels
                val statusBarHeight = StatusBarUtils.getStatusBarHeight(recyclerView?.context)

                // at least half of the item lies inside the visible screen area
                if ((top >= 0 || abs(top) <= itemHeight) && top <= screenHeight - itemHeight - statusBarHeight) {
                    val data: ShoppingCartGoodsCard = dataArray[i]
                    if (!TextUtils.isEmpty(data.skuId) && data.invalidStatus != 1) {
                        // Keyed by spuId, so two skus of one spu produce a single event.
                        if (!reportedIds.containsKey(data.spuId)) {
                            reportedIds[data.spuId] = 0
                            val trackEventBuilder = TrackEventBuilder("610301")
                            trackEventBuilder.setSpuId(data.spuId)
                            trackEventBuilder.setSkuId(data.skuId)
                            trackEventBuilder.report()
                        }
                    }
                }
            }
        }
    }
}
