/*
 * Reports a one-time exposure event for each order row once at least half of it is on screen,
 * using the same half-visible test as the cart tracker. The caller sets layoutManager, adapter and
 * recyclerView and then calls reportExposure. reportedIds holds the orderIds already sent for the
 * tracker's lifetime, so each order is reported at most once.
 */
package app.exposure2

import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.bean.mall.order.PurchaseOrderItemChildData
import com.peldavio.common.bean.mall.order.PurchaseOrderItemData
import com.peldavio.purchase.adapter.PurchaseOrderAdapter
import app.display.DensityUtil
import app.util4.StatusBarUtils
import track.TrackEventBuilder
import kotlin.math.abs

class OrderExposureTracker {
    var recyclerView: RecyclerView? = null
    var layoutManager: LinearLayoutManager? = null
    private val reportedIds = LinkedHashMap<String?, Int>()
    var adapter: PurchaseOrderAdapter? = null

    fun reportExposure() {
        val first = layoutManager?.findFirstVisibleItemPosition() ?: -1
        val last = layoutManager?.findLastVisibleItemPosition() ?: -1
        if (first <= last) {
            for (i in first..last) {
                val dataArray: ArrayList<PurchaseOrderItemData>? = adapter?.items
                if (dataArray == null || dataArray.size == 0) {
                    return
                }
                // Checked before findViewByPosition, so a position beyond the item list ends the
                // pass instead of reaching dataArray[i].
                if (i == -1 || i >= dataArray.size) {
                    return
                }
                // A position with no laid-out view is skipped, and later positions are still
                // checked.
                val view = layoutManager?.findViewByPosition(i) ?: continue
                val data: PurchaseOrderItemData = dataArray[i]
                val itemHeight = view.height / 2

                val top = view.top
                val screenHeight = DensityUtil.metrics.heightPixels
                val statusBarHeight = StatusBarUtils.getStatusBarHeight(recyclerView?.context)

                // at least half of the item lies inside the visible screen area
                if ((top >= 0 || abs(top) <= itemHeight) && top <= screenHeight - itemHeight - statusBarHeight) {
                    // TextUtils.isEmpty is true for null, so orders with a null or empty orderId
                    // are never reported.
                    if (!TextUtils.isEmpty(data.orderId)) {
                        if (!reportedIds.containsKey(data.orderId)) {
                            reportedIds[data.orderId] = 0
                            // The sku comes from the first entry of spuWithSkuVos. An order
                            // reported here must have at least one entry, of type
                            // PurchaseOrderItemChildData, or this line throws.
                            val skuId = (data.spuWithSkuVos[0] as PurchaseOrderItemChildData).skuId
                            val status = data.status
                            val expId = data.experienceId

                            val trackEventBuilder = TrackEventBuilder("610602")
                            trackEventBuilder.setExperienceId(expId)
                            trackEventBuilder.setSkuId(skuId)
                            trackEventBuilder.setStatus(status)
                            trackEventBuilder.report()
                        }
                    }
                }
            }
        }
    }
}
