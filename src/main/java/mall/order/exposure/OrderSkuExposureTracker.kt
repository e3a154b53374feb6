/*
 * Scans visible rows and sends 170306 with Type 5 for each order row that is at least half on
 * screen, each skuId at most once per tracker. Rows of itemType 3 are handed to
 * OrderListLikeHolder.trackExposure with a fixed source of 4. Set adapter, recyclerView and
 * layoutManager before calling reportVisibleSkus.
 */
package mall.order.exposure

import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.display.DensityUtil
import com.peldavio.mall.order.adapter.OrderListAdapter
import com.peldavio.mall.order.holder.OrderListLikeHolder
import app.util4.StatusBarUtils
import kotlin.math.abs
import track.TrackEventBuilder

/**
 * 订单SKU曝光上报器
 *
 * 负责扫描可见 item 并上报 170306 (Type=5) SKU 曝光日志。
 */
class OrderSkuExposureTracker {

    /**
     * Keyed by skuId, with the value always 0. Entries are only added, and only after an event is
     * sent for a non-empty orderId.
     */
    val reportedSkuIds = LinkedHashMap<String, Int>()

    var adapter: OrderListAdapter? = null

    var recyclerView: RecyclerView? = null

    var layoutManager: LinearLayoutManager? = null

    fun reportVisibleSkus() {
        val firstPos: Int = layoutManager?.findFirstVisibleItemPosition() ?: -1
        val lastPos: Int = layoutManager?.findLastVisibleItemPosition() ?: -1

        // An empty layout reports -1 for both ends, so the single pass at -1 returns at the
        // position check.
        for (position in firstPos..lastPos) {
            val safeAdapter = adapter ?: return
            val safeItems = safeAdapter.items ?: return
            if (safeItems.isEmpty()) return

            if (position == -1 || position >= safeItems.size) {
                return
            }

            if (safeItems[position].itemType == 3) {
                // itemType == 3 的卡片：交由 holder 上报曝光
                val holder = recyclerView?.findViewHolderForAdapterPosition(position)
                if (holder != null && holder is OrderListLikeHolder) {
                    holder.trackExposure(position, 4)
                }
            } else {
                // 处理订单行：上报 170306 Type=5
                val view = layoutManager?.findViewByPosition(position) ?: continue
                // Every row other than itemType 3 is read as an order row, and its orderItem is
                // taken with !!.
                val orderItem = safeItems[position].orderItem!!

                // 二分之一的高度
                val itemHalfHeight = view.height / 2
                val itemTop = view.top
                val screenHeight = DensityUtil.displayMetrics.heightPixels
                val statusBarHeight = StatusBarUtils.getStatusBarHeight(recyclerView?.context)

                // Skips a row when more than half of it is above the top, or when its top is below
                // screenHeight minus half its height minus the status bar height.
                if ((itemTop < 0 && abs(itemTop) > itemHalfHeight) || itemTop > screenHeight - itemHalfHeight - statusBarHeight) {
                    continue
                }

                if (TextUtils.isEmpty(orderItem.orderId)) {
                    continue
                }

                val skuId = orderItem.skuId
                if (!reportedSkuIds.containsKey(skuId)) {
                    reportedSkuIds[skuId] = 0
                    TrackEventBuilder("170306").apply {
                        setOrderId(orderItem.orderId)
                        setSkuId(orderItem.skuId)
                        setItemsId(orderItem.itemsId)
                        setType(5)
                        track()
                    }
                }
            }
        }
    }
}
