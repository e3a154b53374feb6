/*
 * Scans the rows that a LinearLayoutManager reports as visible and sends each tracking event at
 * most once per key. A row of itemType 6 holds a horizontal list, and each of its visible cards
 * sends 170325, deduplicated in CacheRegistry.exposedKeys. Any other row that carries an orderItem
 * sends 170306 with Type 4 once at least half the row is on screen, deduplicated by spuId in
 * reportedSpuIds. Set adapter, recyclerView and layoutManager, and pageSource for the card events,
 * before calling reportVisibleItems.
 */
package mall.order.exposure

import android.graphics.Rect
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.display.DensityUtil
import com.peldavio.common.tracker.CacheRegistry
import com.peldavio.mall.order.adapter.OrderListAdapter
import com.peldavio.mall.order.holder.OrderGridHolder
import app.util4.StatusBarUtils
import kotlin.math.abs
import track.TrackEventBuilder

/**
 * 订单列表曝光上报器
 *
 * 负责按行扫描曝光：
 * 1. 订单行曝光（orderItem != null）→ 170306 Type=4
 * 2. itemType == 6 的行内设计师卡片曝光 → 170325
 */
class OrderExposureTracker {

    /**
     * Keyed by spuId. The value is always 0 and only the key's presence counts, so a second order
     * row with the same spuId sends nothing. Entries are only ever added here.
     */
    val reportedSpuIds = LinkedHashMap<String, Int>()

    var adapter: OrderListAdapter? = null

    var recyclerView: RecyclerView? = null

    var layoutManager: LinearLayoutManager? = null

    var pageSource = 0

    fun reportVisibleItems() {
        val firstPos: Int = layoutManager?.findFirstVisibleItemPosition() ?: -1
        val lastPos: Int = layoutManager?.findLastVisibleItemPosition() ?: -1
        // Nothing visible, or the list is not laid out yet (a tab built while hidden): nothing to report.
        if (firstPos == -1 || lastPos == -1) return

        // A return inside this loop ends the whole scan, not just the current row, while continue
        // skips only one row.
        for (position in firstPos..lastPos) {
            val safeAdapter = adapter ?: return
            val safeItems = safeAdapter.items ?: return
            if (safeItems.isEmpty() || position >= safeItems.size) return

            // 行内横向列表中的设计师卡片曝光（170325）
            if (safeItems[position].itemType == 6) {
                // Only a row whose holder is currently bound and is an OrderGridHolder gets
                // scanned; any other row is passed over.
                val holder = recyclerView?.findViewHolderForAdapterPosition(position)
                if (holder != null && holder is OrderGridHolder) {
                    // Read into a local before apply. Inside apply, the names pageSource,
                    // layoutManager, recyclerView and adapter resolve to recyclerHelper's members
                    // where it has them, ahead of this tracker's fields.
                    val source = pageSource
                    holder.recyclerHelper?.apply {
                        // Fills the inner layout manager from the inner list on first use.
                        if (layoutManager == null) {
                            layoutManager = recyclerView?.layoutManager as LinearLayoutManager
                        }
                        val first = layoutManager?.findFirstVisibleItemPosition() ?: -1
                        val last = layoutManager?.findLastVisibleItemPosition() ?: -1

                        if (first == -1 || last == -1 || first > last) {
                            return@apply
                        }
                        // Walks the inner list's visible positions in order and stops at the first
                        // card that has no visible pixels or no attached view, so later cards in
                        // the range wait for a later scan.
                        for (mPosition in first..last) {
                            val localVisibleRect = Rect()
                            val layoutManager1 = layoutManager ?: break
                            val targetView = layoutManager1.findViewByPosition(mPosition)
                            // getLocalVisibleRect returns true when any part of the card is
                            // visible, so even a thin sliver counts as exposed.
                            if (targetView?.getLocalVisibleRect(localVisibleRect) == true) {
                                // mPosition comes from the inner layout manager, so it indexes the
                                // inner adapter's dataList, not the outer items.
                                val designerItemInfo = adapter?.dataList?.get(mPosition)
                                designerItemInfo?.let {
                                    // The dedup map lives in CacheRegistry rather than in this
                                    // tracker. Its key is spuId and subjectId joined with a
                                    // separator, e.g. "12" and "7" give "12_7".
                                    val cacheKey = CacheRegistry.exposedKeys
                                    if (!cacheKey.containsKey("${it.spuId}_${it.subjectId}")) {
                                        cacheKey["${it.spuId}_${it.subjectId}"] = 0
                                        TrackEventBuilder("170325").apply {
                                            setSpuId(it.spuId)
                                            setTargetUid(it.targetUid)
                                            setPosition(mPosition)
                                            setPageSource(source)
                                            setContId(it.contId)
                                            track()
                                        }
                                    }
                                }
                            } else {
                                break
                            }
                        }
                    }
                }
            }
            // 订单行曝光（170306）
            else if (safeItems[position].orderItem != null) {
                if (position == -1 || position >= safeItems.size) {
                    return
                }

                // 找到当前RecyclerView中显示的item
                val view = layoutManager?.findViewByPosition(position) ?: continue

                // 二分之一item高度，用于计算是否露出二分之一item
                val itemHalfHeight = view.height / 2

                // 找出当前View距离RecyclerView顶部的距离
                val itemTop = view.top

                // 当前屏幕高度
                val screenHeight = DensityUtil.displayMetrics.heightPixels

                // 状态栏高度
                val statusBarHeight = StatusBarUtils.getStatusBarHeight(recyclerView?.context)

                // A row counts as exposed when at least half of it is on screen. For example, a
                // height of 200 gives a half of 100: a top of -80 passes and a top of -120 fails.
                // With a screen of 2000 and a status bar of 60, the top must be at most 1840.
                if ((itemTop >= 0 || abs(itemTop) <= itemHalfHeight) && itemTop <= screenHeight - itemHalfHeight - statusBarHeight) {
                    // The else-if condition above has already checked that orderItem is non-null.
                    val orderItem = safeItems[position].orderItem!!
                    val spuId = orderItem.spuId

                    if (!reportedSpuIds.containsKey(spuId)) {
                        TrackEventBuilder("170306").apply {
                            setOrderId(orderItem.orderId)
                            setSkuId(orderItem.skuId)
                            setItemsId(orderItem.itemsId)
                            // Type is fixed at 4 here; pageSource is used only for the designer
                            // card events.
                            setType(4)
                            track()
                        }
                        reportedSpuIds[spuId] = 0
                    }
                }
            }
        }
    }
}
