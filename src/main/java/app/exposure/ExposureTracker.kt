/*
 * Sends exposure track events for a search result list. Callers set layoutManager, recyclerView,
 * adapter, pageName, tabIndex and sourceType before calling trackVisibleExposure. That method
 * walks the visible range and sends at most one event per key recorded in exposedKeys. For nested
 * holders it scans the holder's own grid and uses a separate per-helper record. reset clears
 * exposedKeys and rescans after a delay.
 */
package app.exposure

import android.graphics.Rect
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util4.StatusBarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.peldavio.search.R
import com.peldavio.search.adapter.SearchSingleAdapter
import com.peldavio.search.holder.SearchNestedHolder
import com.peldavio.view.goods.CommonGoodsHolder
import track.TrackEventBuilder

class ExposureTracker {
    var tabIndex = 0
    var layoutManager: GridLayoutManager? = null
    var recyclerView: RecyclerView? = null
    var adapter: SearchSingleAdapter? = null
    var sourceType = 0
    var pageName = ""
    /**
     * Used as a set of already reported keys; the stored Int is never read.
     */
    val exposedKeys = LinkedHashMap<String, Int>()

    fun trackVisibleExposure() {
        val firstPos = layoutManager?.findFirstVisibleItemPosition() ?: -1
        val lastPos = layoutManager?.findLastVisibleItemPosition() ?: -1
        (firstPos..lastPos).forEach { position ->
            val dataList = adapter?.dataList
            // A plain return ends the whole pass, not just this position.
            if (dataList.isNullOrEmpty()) return
            if (position == -1 || position >= dataList.size) return
            // Positions with no laid-out view are skipped, and the loop goes on to the next one.
            val itemView = layoutManager?.findViewByPosition(position) ?: return@forEach
            val viewHolder = recyclerView?.findViewHolderForAdapterPosition(position)
            val rect = Rect()
            val view: ConstraintLayout = itemView.findViewById<ConstraintLayout>(R.id.item_root) ?: return@forEach
            // getLocalVisibleRect is true when any part of the item root is on screen.
            if (view.getLocalVisibleRect(rect)) {
                val info = dataList[position]
                if (viewHolder is CommonGoodsHolder) {
                    // The key joins spuId, pageName and tabIndex as strings, so spuId "123" on
                    // page "search" in tab 0 gives "123search0" and is tracked once per tab.
                    if (!exposedKeys.containsKey(info.spuId + pageName + tabIndex)) {
                        // Type 0 items send a goods event with the spu id. Every other type sends
                        // a topic event with image and URL.
                        if (info.type == 0) {
                            val event = TrackEventBuilder("180201")
                            event.setPageName(pageName)
                            event.setSpuId(info.spuId)
                            event.setGoodsType(0)
                            event.setPosition(position)
                            event.setTabIndex(tabIndex)
                            event.setRci(info.rci)
                            event.setSourceType(sourceType)
                            event.track()
                        } else {
                            val event = TrackEventBuilder("180213")
                            event.setPageName(pageName)
                            event.setPosition(position)
                            event.setTabIndex(tabIndex)
                            event.setTopicImage(info.topicImage)
                            event.setAppUrl(info.appUrl)
                            event.track()
                        }
                        exposedKeys[info.spuId + pageName + tabIndex] = 0
                    }
                } else if (viewHolder is SearchNestedHolder) {
                    // Nested items are deduplicated in the helper's own exposureCounts, which
                    // reset does not clear.
                    viewHolder.exposureHelper?.run {
                        if (null == gridLayoutManager) {
                            gridLayoutManager = recyclerView?.layoutManager as GridLayoutManager?
                        }
                        val firstVisibleItem: Int = gridLayoutManager?.findFirstVisibleItemPosition() ?: -1
                        val lastVisibleItem: Int = gridLayoutManager?.findLastVisibleItemPosition() ?: -1
                        // The range is checked before looping because -1 from an unset manager
                        // would otherwise produce a bogus range.
                        if (firstVisibleItem != -1 && lastVisibleItem != -1 && firstVisibleItem <= lastVisibleItem) {
                            for (i in firstVisibleItem..lastVisibleItem) {
                                gridLayoutManager?.findViewByPosition(i)?.let { view ->
                                    val location = IntArray(2)
                                    view.getLocationOnScreen(location)
                                    val location0: Int = location[1]
                                    val center: Int = view.height / 2
                                    val screenHeight: Int = ScreenUtils.getScreenHeight()
                                    val statusBarHeight: Int = StatusBarUtils.getStatusBarHeight(recyclerView?.context)
                                    // An item is skipped when more than half of it is above the
                                    // screen top, or its top is too low to show half of it. With
                                    // height 200 (center 100), top -150 is skipped. With a screen
                                    // of 2000 and a status bar of 50, any top past 1850 is
                                    // skipped.
                                    if ((location0 < 0 && Math.abs(location0) > center) || location0 > screenHeight - center - statusBarHeight) {
                                        return@let
                                    }
                                    adapter?.dataList?.get(i)?.let { item ->
                                        if (!exposureCounts.containsKey(item.spuId)) {
                                            // 记录资源是否曝光
                                            exposureCounts[item.spuId!!] = 0
                                            // Example: pageNo 3, pageSize 2 and i 4 give (3 - 2) *
                                            // 10 + 4 = 14.
                                            val pos = (pageNo - pageSize) * 10 + i
                                            val event = TrackEventBuilder("180201")
                                            event.setSpuId(item.spuId)
                                            event.setPageName(pageName)
                                            event.setPosition(pos)
                                            event.setRci(item.rci)
                                            event.setSourceType(1)
                                            event.track()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The rescan waits 1000 ms so the list can lay out first. Without a recyclerView only the
     * clearing happens.
     */
    fun reset() {
        exposedKeys.clear()
        recyclerView?.let {
            it.postDelayed({
                trackVisibleExposure()
            }, 1000)
        }
    }
}
