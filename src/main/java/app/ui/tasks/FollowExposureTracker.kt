/*
 * Reports followed designers once per uid, for item views whose left edge keeps them within the
 * screen width. The caller sets recyclerView and adapter. layoutManager is taken from recyclerView
 * on the first call and reused after that. reportedDesigners keeps the uids already sent across
 * calls, so each call reports only newcomers in the visible range.
 */
package app.ui.tasks

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.peldavio.common.bean.designer.FollowDesigner
import com.peldavio.designer.adapter.FollowDesignerAdapter
import track.TrackEventBuilder

class FollowExposureTracker {
    var recyclerView: RecyclerView? = null
    var adapter: FollowDesignerAdapter? = null
    var layoutManager : LinearLayoutManager? = null

    val reportedDesigners: LinkedHashMap<String, Int> = LinkedHashMap()

    fun trackFollowExposure() {
        if (layoutManager == null) {
            // Runs only while layoutManager is null. recyclerView must be set first, because
            // casting a missing manager to a non-null type throws.
            layoutManager = recyclerView?.layoutManager as LinearLayoutManager
        }
        val firstVisible = layoutManager?.findFirstVisibleItemPosition() ?: -1
        val lastVisible = layoutManager?.findLastVisibleItemPosition() ?: -1

        // A null manager yields -1 for both ends and stops here, and so does a layout that has no
        // visible items.
        if (firstVisible == -1 || lastVisible == -1 || firstVisible > lastVisible) return

        for (index in firstVisible..lastVisible) {
            // Positions at or beyond dataList's size get no report.
            if (index == -1 || index >= (adapter?.dataList?.size ?: 0)) {
                if (index != 0) {
                    adapter?.itemCount
                }
            } else {
                val designer: FollowDesigner? = adapter?.dataList?.get(index)
                if (designer != null && layoutManager != null) {
                    layoutManager?.findViewByPosition(index)?.apply {
                        val width = width

                        val left = left
                        val screenWidth : Int = ScreenUtils.getScreenWidth()

                        // 超出屏幕范围时结束
                        if (left < 0 && Math.abs(left) > width) {
                            return
                        } else if (left > screenWidth - width) {
                            return
                        }
                        if (!reportedDesigners.containsKey(designer.uid)) {
                            // 防止重复曝光
                            reportedDesigners[designer.uid] = 0
                            // Each event carries the uid, the item's index in dataList and type 0.
                            TrackEventBuilder("").apply {
                                designer.uid.let {setUid(it)}
                                setIndex(index)
                                setType(0)
                            }.report()
                        }
                    }
                }
            }
        }
    }
}
