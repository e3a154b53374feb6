/*
 * Reports an exposure event once per module id for the rows of a vertical list inside a page. The
 * recyclerView, adapter and pageName are set from outside. trackVerticalExposure scans the visible
 * rows, tests each row's top edge against the screen height and reports the rows that pass, tagged
 * with the given group position.
 */
package exposure

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.event3.VerticalEventAdapter
import com.blankj.utilcode.util.ScreenUtils
import track.TrackEventBuilder
import kotlin.math.abs

/**
 * @desc 垂直模块曝光
 */
class VerticalExposureTracker {

    var recyclerView: RecyclerView? = null
    var adapter: VerticalEventAdapter? = null
    var layoutManager: LinearLayoutManager? = null
    /**
     * Sent with every report; it stays empty unless the owner sets it.
     */
    var pageName = ""
    // 埋点去重
    val reportedModules = mutableMapOf<Any, Int>()
    fun trackVerticalExposure(adapterPosition: Int) {
        if (layoutManager == null) {
            // Cast once on the first call and reused.
            layoutManager = recyclerView?.layoutManager as LinearLayoutManager
        }
        val first = layoutManager?.findFirstVisibleItemPosition() ?: -1
        val last = layoutManager?.findLastVisibleItemPosition() ?: -1
        // Returns when either end of the visible range is NO_POSITION.
        if (first == RecyclerView.NO_POSITION || last == RecyclerView.NO_POSITION) return
        for (position in first..last) {
            val data = adapter?.dataList?.get(position)
            if (data != null) {
                val view = layoutManager?.findViewByPosition(position)
                view?.let {
                    val halfHeight = it.height / 2
                    val top = it.top
                    val screenHeight = ScreenUtils.getScreenHeight()
                    // Example: height 400 gives halfHeight 200. A top of -201 or a top above
                    // screenHeight minus 200 counts as hidden. The first case skips the row; the
                    // second returns, ending the scan.
                    if (top < 0 && abs(top) > halfHeight) {
                        return@let
                    } else if (top > screenHeight - halfHeight) {
                        return
                    } else {
                        // 可见，可以曝光
                        if (!reportedModules.containsKey(data.moduleId)) {
                            val builder = TrackEventBuilder("190105").apply {
                                setAppParam(data.appParam)
                                // Module type 1 marks vertical reports; the horizontal tracker
                                // sends 0 with the same event id.
                                setModuleType(1)
                                setGroupIndex(adapterPosition) // 第几组
                                setItemIndex(position) // 第几个
                                setAppUrl(data.appUrl)
                                setPageName(pageName)
                            }
                            builder.report()
                            // Stored only after the report is sent, so each module id is reported
                            // once for as long as this tracker exists.
                            reportedModules[data.moduleId] = 0
                        }

                    }
                }
            }
        }
    }
}
