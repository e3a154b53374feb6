/*
 * Reports a one-time exposure for each single-item card that is mostly on screen, checking both
 * horizontal and vertical position inside a RecyclerView with a LinearLayoutManager. The
 * constructor's scene decides the flag sent with each event. The caller sets adapter, recyclerView
 * or layoutManager, and sectionIndex before calling trackExposure. Sent spuIds are kept in
 * exposedSpuIds on this instance, while the trailing extra adapter item is marked in the shared
 * CacheRegistry.exposedKeys.
 */
package featured.exposure

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.peldavio.common.tracker.CacheRegistry
import com.peldavio.featured.adapter.NewFeaturedSingleItemAdapter
import java.util.HashMap
import track.TrackEventBuilder
import app.util4.StatusBarUtils

class FeaturedSingleItemExposureTracker(
    @JvmField val scene: Int,
) {
    /**
     * Keyed by spuId alone, so one spu is reported once per tracker instance whatever its position
     * or subject.
     */
    @JvmField val exposedSpuIds = HashMap<String, Int>()
    @JvmField var adapter: NewFeaturedSingleItemAdapter? = null
    @JvmField var recyclerView: RecyclerView? = null
    @JvmField var layoutManager: LinearLayoutManager? = null
    @JvmField var sectionIndex: Int = 0

    fun trackExposure() {
        if (layoutManager == null) {
            layoutManager = recyclerView?.layoutManager as? LinearLayoutManager
        }
        var firstItemPosition = layoutManager?.findFirstVisibleItemPosition() ?: -1
        val lastItemPosition = layoutManager?.findLastVisibleItemPosition() ?: -1
        // 无item可见
        if (firstItemPosition == -1 || lastItemPosition == -1 || firstItemPosition > lastItemPosition) {
            return
        }
        while (true) {
            // Only the extra item at itemCount - 1 past dataList is recorded. Position 0 is never
            // recorded here, even when dataList is empty.
            if (firstItemPosition == -1 || firstItemPosition >= (adapter?.dataList?.size ?: 0)) {
                // 超出数据范围的末尾item只记录一次
                if (firstItemPosition != 0) {
                    if (firstItemPosition == (adapter?.itemCount ?: 0) - 1) {
                        val cacheKey = "13010106"
                        if (CacheRegistry.exposedKeys.containsKey(cacheKey)) {
                            return
                        }
                        CacheRegistry.exposedKeys[cacheKey] = 0
                    }
                }
            } else {
                val itemView = layoutManager?.findViewByPosition(firstItemPosition)
                if (itemView != null) {
                    val itemWidth = itemView.width
                    val itemLeft = itemView.left
                    val screenWidth = ScreenUtils.getScreenWidth()
                    val itemTop = itemView.top
                    // Only half the height is kept, so the vertical checks below measure against
                    // the card's midpoint.
                    val itemHeight = itemView.height / 2
                    val screenHeight = ScreenUtils.getScreenHeight()
                    val statusHeight = StatusBarUtils.getStatusBarHeight(recyclerView?.context)

                    if ((itemLeft < 0) && ((Math.abs(itemLeft) > itemWidth))) {
                        return
                    } else if (itemLeft > screenWidth - itemWidth) {
                        return
                    }

                    // With height 400 (half 200), screenHeight 2000 and a status bar of 80, a top
                    // of -250 or of 1750 (above 1720) ends the pass, while a top of 1700 passes.
                    if ((itemTop < 0) && (Math.abs(itemTop) > itemHeight)) {
                        return
                    } else if (itemTop > screenHeight - itemHeight - statusHeight) {
                        return
                    }

                    // The item is read only after the view passes all four checks. Any failing
                    // check returns and leaves later visible positions for the next call.
                    val item = adapter?.dataList?.get(firstItemPosition)
                    if (item != null) {
                        if (!exposedSpuIds.containsKey(item.spuId)) {
                            // scene 2 sends flag 0; any other scene sends flag 1.
                            val flag = if (2 == scene) 0 else 1
                            TrackEventBuilder("120107")
                                .apply {
                                    setSubjectId(item.subjectId)
                                    setSpuId(item.spuId)
                                    setSection(sectionIndex)
                                    setPosition(firstItemPosition)
                                    setRci(item.rci)
                                    setFlag(flag)
                                }.track()
                            exposedSpuIds[item.spuId] = 0
                        }
                    }
                }
            }
            if (firstItemPosition == lastItemPosition) {
                return
            }
            firstItemPosition++
        }
    }
}
