/*
 * Scans visible order-group rows and sends 170306 exposure events with Type set to pageSource,
 * each skuId at most once per tracker. Rows of itemType 3 are handed to
 * OrderListLikeHolder.trackExposure with the position and pageSource. A group with one goods item
 * is judged by the whole row's half height. A group with several goods items is judged item by
 * item through the cards in goods_item_root. Call bind after the RecyclerView has its layout
 * manager; until layoutManager is set, the scan sees no positions and does nothing.
 */
package mall.order.exposure

import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.display.DensityUtil
import com.peldavio.common.bean.mall.order.OrdersItemInfo
import com.peldavio.mall.R
import com.peldavio.mall.order.adapter.OrderListAdapter
import com.peldavio.mall.order.holder.OrderListLikeHolder
import com.peldavio.mall.order.view.CoGoodsItemCard
import app.util4.StatusBarUtils
import kotlin.math.abs
import track.TrackEventBuilder

/**
 * 订单SKU曝光上报器（分组模式）
 *
 * 负责扫描可见 item 并上报曝光日志：
 * - itemType == 3 的卡片：交由 holder 上报
 * - 单商品组卡片整体：170306，Type 为 pageSource
 * - 多商品组卡片内商品：170306，Type 为 pageSource
 */
class OrderGroupExposureTracker {

    /**
     * Keyed by skuId across all groups; the values are always 0 and only presence counts. A sku
     * skipped for an empty orderId is not recorded, so it can still be sent on a later scan.
     */
    val reportedSkuIds = LinkedHashMap<String, Int>()

    var adapter: OrderListAdapter? = null

    var recyclerView: RecyclerView? = null

    var layoutManager: LinearLayoutManager? = null

    var pageSource = 0

    /**
     * If the RecyclerView has no layout manager yet, layoutManager keeps its previous value, which
     * is null on a fresh tracker.
     */
    fun bind(recyclerView: RecyclerView, adapter: OrderListAdapter) {
        this.recyclerView = recyclerView
        this.adapter = adapter
        if (recyclerView.layoutManager != null) {
            this.layoutManager = recyclerView.layoutManager as LinearLayoutManager
        }
    }

    fun reportVisibleOrders() {
        val firstPos: Int = layoutManager?.findFirstVisibleItemPosition() ?: -1
        val lastPos: Int = layoutManager?.findLastVisibleItemPosition() ?: -1

        // With nothing laid out, both ends are -1, so the loop runs once at -1 and the position
        // check returns.
        for (position in firstPos..lastPos) {
            val safeAdapter = adapter ?: return
            val safeItems = safeAdapter.items ?: return
            if (safeItems.isEmpty()) return

            if (position == -1 || position >= safeItems.size) {
                return
            }

            // Looked up before the type check, so an unattached row is skipped whatever its type.
            val view = layoutManager?.findViewByPosition(position) ?: continue
            val info = safeItems[position] as OrdersItemInfo

            if (info.itemType == 3) {
                val holder = recyclerView?.findViewHolderForAdapterPosition(position)
                if (holder != null && holder is OrderListLikeHolder) {
                    holder.trackExposure(position, pageSource)
                }
            } else if (info.orderItems.size == 1) {
                // 单商品组：整体判断卡片露出比例
                val itemHalfHeight = view.height / 2
                val itemTop = view.top
                val screenHeight = DensityUtil.displayMetrics.heightPixels
                val statusBarHeight = StatusBarUtils.getStatusBarHeight(recyclerView?.context)

                // This is the inverse of the half-visible test. It skips a row when more than half
                // of it is above the top, or when its top lies below screenHeight minus half its
                // height minus the status bar.
                if ((itemTop < 0 && abs(itemTop) > itemHalfHeight) || itemTop > screenHeight - itemHalfHeight - statusBarHeight) {
                    continue
                }

                if (TextUtils.isEmpty(info.orderId)) {
                    continue
                }

                val skuId = info.orderItems[0].skuId
                if (!reportedSkuIds.containsKey(skuId)) {
                    reportedSkuIds[skuId] = 0
                    TrackEventBuilder("170306").apply {
                        setOrderId(info.orderId)
                        setSkuId(info.orderItems[0].skuId)
                        setItemsId(info.orderItems[0].itemsId)
                        setType(pageSource)
                        track()
                    }
                }
            } else {
                // 多商品组：逐商品判断卡片露出比例
                val layout: ViewGroup? = view.findViewById<LinearLayout>(R.id.goods_item_root)
                // Child i of goods_item_root is paired with orderItems[i]; a missing child skips
                // only that sku.
                val skuCount = info.orderItems.size

                for (i in 0 until skuCount) {
                    if (layout == null || layout.getChildAt(i) == null) {
                        continue
                    }

                    val cardView = layout.getChildAt(i) as CoGoodsItemCard
                    val imgView: ImageView = cardView.findViewById<ImageView>(R.id.co_goods_img)!!
                    // Half the image height, not the card's, sets the threshold for each goods
                    // card.
                    val imgHalfHeight = imgView.height / 2

                    val cardTop = cardView.top
                    // cardView.top is relative to its parent, so adding the row's top gives list
                    // coordinates. For example, a row top of -300 and a card top of 250 give -50;
                    // with an image 160 high (half 80), the card still counts as exposed.
                    val cardTopInRecycler = view.top + cardTop
                    val screenHeight = DensityUtil.displayMetrics.heightPixels
                    val statusBarHeight = StatusBarUtils.getStatusBarHeight(recyclerView?.context)

                    if ((cardTopInRecycler < 0 && abs(cardTopInRecycler) > imgHalfHeight) ||
                        cardTopInRecycler > screenHeight - imgHalfHeight - statusBarHeight
                    ) {
                        continue
                    }

                    if (TextUtils.isEmpty(info.orderId)) {
                        continue
                    }

                    val skuId = info.orderItems[i].skuId
                    if (!reportedSkuIds.containsKey(skuId)) {
                        reportedSkuIds[skuId] = 0
                        TrackEventBuilder("170306").apply {
                            setOrderId(info.orderId)
                            setSkuId(info.orderItems[i].skuId)
                            setItemsId(info.orderItems[i].itemsId)
                            setType(pageSource)
                            track()
                        }
                    }
                }
            }
        }
    }
}
