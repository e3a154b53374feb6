/*
 * Reports each recommended goods item once as its grid position becomes visible, using fields the
 * caller must set first: the grid layout manager and adapter drive the scan, spuList gives the
 * reported index, and pageSpuId tags every event. Ids go into exposedSpuIds so later calls skip
 * them, and the first exposure of the list's last item also uploads an end event.
 */
package mall.detail.exposure

import android.support.v4.media.TrackHelper
import android.text.TextUtils
import androidx.compose.foundation.layout.EventCollectSwitch
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.common.bean.mall.MallSpuInfo
import com.peldavio.data.bean.FBTrackerData
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.mall.detail.adapter.GoodsDetailAdapter

/**
 * Reports exposure events for the visible recommended goods of the goods detail list.
 */
class GoodsDetailRecommendExposure {
    var recyclerView: RecyclerView? = null
    var gridLayoutManager: GridLayoutManager? = null
    var adapter: GoodsDetailAdapter? = null
    var spuList: ArrayList<MallSpuInfo>? = null
    val exposedSpuIds: LinkedHashMap<String, Int> = LinkedHashMap()
    var pageSpuId: String = ""

    fun trackExposure() {
        // A missing layout manager gives -1 for both ends; the loop then runs once and returns at
        // the range check.
        val first = gridLayoutManager?.findFirstVisibleItemPosition() ?: -1
        val last = gridLayoutManager?.findLastVisibleItemPosition() ?: -1
        for (position in first..last) {
            val adapter = adapter ?: return
            val dataList = adapter.dataList ?: return
            if (dataList.isEmpty()) return
            // An out-of-range position ends the whole pass with return, so later visible positions
            // are not checked on this call.
            if (position == -1 || position >= dataList.size) return
            val item = dataList[position].mallSpuInfo ?: continue
            if (!exposedSpuIds.containsKey(item.spuId)) {
                spuList?.apply {
                    TrackHelper.startEvent("150607", "eventId", "150607").apply {
                        // The index is the item's place in spuList, not its adapter position, and
                        // is -1 if the list lacks it; when spuList is null no event is sent but
                        // the id is still marked.
                        setIndex(indexOf(item))
                        setSpuId(pageSpuId)
                        setSpuIdPair(item.spuId)
                        setRci(item.rci)
                    }.report()
                }
                exposedSpuIds[item.spuId] = 0
                // The page id is also added, so a recommended item whose spuId equals the page id
                // is never reported.
                if (!exposedSpuIds.containsKey(pageSpuId)) {
                    exposedSpuIds[pageSpuId] = 0
                }
                if (position == dataList.size - 1) {
                    val trackerData: FBTrackerData? = if (pageSpuId.isNullOrEmpty()) {
                        null
                    } else {
                        TrackerDataManager.createTrackerData().apply {
                            if (!TextUtils.isEmpty(pageSpuId)) {
                                spuId = pageSpuId
                            }
                        }
                    }
                    if (EventCollectSwitch.state == 1) {
                        RouteUtils.createRouter("150622", "eventId", "150622").apply {
                            payload = trackerData
                        }.upload(2)
                    }
                }
            }
        }
    }
}
