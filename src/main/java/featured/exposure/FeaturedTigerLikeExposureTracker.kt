/*
 * Reports one-time exposure events for items of a nested list held inside a row of an outer list,
 * measuring each item's top in the outer list's coordinates. The caller sets adapter and
 * recyclerView or layoutManager, then calls trackNestedExposure with the outer
 * LinearLayoutManager, this group's row index and lastExposuredPosition. lastExposuredPosition
 * decides how section and position are encoded. Sent items are keyed by spuId and subjectId in the
 * shared CacheRegistry.exposedKeys.
 */
package featured.exposure

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.peldavio.common.tracker.CacheRegistry
import com.peldavio.featured.adapter.TigerFeaturedLikeItemAdapter
import kotlin.math.abs
import track.TrackEventBuilder

class FeaturedTigerLikeExposureTracker {
    @JvmField var adapter: TigerFeaturedLikeItemAdapter? = null
    @JvmField var recyclerView: RecyclerView? = null
    @JvmField var layoutManager: LinearLayoutManager? = null

    /**
     * groupIndex is the row's adapter position in the outer list. When that row has no view there,
     * no nested item is reported in this call.
     */
    fun trackNestedExposure(
        parentLayoutManager: LinearLayoutManager,
        groupIndex: Int,
        lastExposuredPosition: Int
    ) {
        if (layoutManager == null) {
            layoutManager = recyclerView?.layoutManager as? LinearLayoutManager
        }
        var firstItemPosition = layoutManager?.findFirstVisibleItemPosition() ?: -1
        val lastItemPosition = layoutManager?.findLastVisibleItemPosition() ?: -1
        // 无item可见
        if (firstItemPosition == -1 || lastItemPosition == -1 || firstItemPosition > lastItemPosition) {
            return
        }
        // 获取位置信息
        while (true) {
            val nestedChild = layoutManager?.findViewByPosition(firstItemPosition)
            if (nestedChild != null) {
                // 获取二级父容器
                val groupView = parentLayoutManager.findViewByPosition(groupIndex)
                if (groupView != null) {
                    // 计算在一级父容器中的top
                    val absoluteTop = groupView.top + (nestedChild.top + (recyclerView?.top ?: 0))
                    // nestedItem 高度的一半
                    val itemHeight = nestedChild.height / 2
                    val screenHeight = ScreenUtils.getScreenHeight()
                    // With child height 300 (half 150) and screenHeight 2000, a top below -150 is
                    // skipped and a top above 1850 ends the pass. No status bar height is
                    // subtracted here.
                    if (absoluteTop > screenHeight - itemHeight) {
                        return
                    }
                    // dataList is indexed by the nested position directly, and a null item is
                    // passed over.
                    val item = adapter?.dataList?.get(firstItemPosition)
                    if (item != null && !(absoluteTop < 0 && abs(absoluteTop) > itemHeight)) {
                        // 检查是否已经曝光过
                        val cacheKey = "${item.spuId}_${item.subjectId}"
                        if (!CacheRegistry.exposedKeys.containsKey(cacheKey)) {
                            // The key is stored before either event is sent, and other trackers
                            // use the same exposedKeys map.
                            CacheRegistry.exposedKeys[cacheKey] = 0
                            // When this row is the lastExposuredPosition row, the event uses
                            // groupIndex and the nested position as they are.
                            if (groupIndex == lastExposuredPosition) {
                                TrackEventBuilder("120121")
                                    .apply {
                                        setSpuId(item.spuId)
                                        setSection(groupIndex)
                                        setPosition(firstItemPosition)
                                        setRci(item.rci)
                                    }.track()
                            } else {
                                TrackEventBuilder("120121")
                                    .run {
                                        setSpuId(item.spuId)
                                        setSection(lastExposuredPosition)
                                        // Later rows are folded into lastExposuredPosition's
                                        // section with ten positions per row. For example,
                                        // groupIndex 5, lastExposuredPosition 3 and nested
                                        // position 2 give position 22 in section 3.
                                        setPosition((groupIndex - lastExposuredPosition) * 10 + firstItemPosition)
                                        setRci(item.rci)
                                        track()
                                    }
                            }
                        }
                    }
                }
            }
            // 遍历下一个子元素
            if (firstItemPosition == lastItemPosition) {
                return
            }
            firstItemPosition++
        }
    }
}
