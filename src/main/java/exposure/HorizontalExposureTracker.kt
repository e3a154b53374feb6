/*
 * Reports an exposure event once per module id for the items of a horizontal list. The
 * recyclerView and adapter are set from outside before trackHorizontalExposure runs. That method
 * scans the visible range, checks each item's left edge against the screen width and reports the
 * items that pass.
 */
package exposure

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.event3.SubItemAdapter
import com.blankj.utilcode.util.ScreenUtils
import track.TrackEventBuilder
import kotlin.math.abs

/**
 *@desc 水平模块曝光
 */
class HorizontalExposureTracker {

    var recyclerView: RecyclerView? = null
    var adapter: SubItemAdapter? = null
    var layoutManager: LinearLayoutManager? = null

    // 埋点去重
    val reportedModules = mutableMapOf<Any, Int>()

    fun trackHorizontalExposure(adapterPosition: Int) {
        if (layoutManager == null) {
            // Cast once on the first call and kept afterwards.
            layoutManager = recyclerView?.layoutManager as LinearLayoutManager
        }
        val first = layoutManager?.findFirstVisibleItemPosition() ?: -1
        val last = layoutManager?.findLastVisibleItemPosition() ?: -1
        // A list with no visible children reports nothing.
        if (first == RecyclerView.NO_POSITION || last == RecyclerView.NO_POSITION) return
        for (position in first..last) {
            val data = adapter?.dataList?.get(position)
            if (data != null) {
                val view = layoutManager?.findViewByPosition(position)
                view?.let {
                    val itemWidth = it.width
                    val left = it.left
                    val screenWidth = ScreenUtils.getScreenWidth()
                    if (left < 0 && abs(left) > itemWidth) {
                        return
                    } else if (left > screenWidth - itemWidth) {
                        return
                    } else {
                        // 可见，可以曝光
                        if (!reportedModules.containsKey(data.moduleId)) {
                            val builder = TrackEventBuilder("190105").apply {
                                setAppParam(data.appParam)
                                setModuleType(0)
                                // adapterPosition is the outer row that was passed in, and
                                // position is the item within this list.
                                setGroupIndex(adapterPosition) // 第几组
                                setItemIndex(position) // 第几个
                                setAppUrl(data.appUrl)
                            }
                            builder.report()
                            // Marked after reporting, so a module id is reported at most once per
                            // tracker.
                            reportedModules[data.moduleId] = 0
                        }

                    }
                }
            }
        }

    }
}
