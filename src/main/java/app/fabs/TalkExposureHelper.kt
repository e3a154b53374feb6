/*
 * Reports an exposure event for each talk content item whose video block is on screen in a linear
 * list, and remembers reported items so each is sent once per helper. reportTalkExposure reads the
 * visible range, shifts each position back by one, checks that row's video container for on-screen
 * area, then sends a tracking event and a content record for items not yet in exposedKeys.
 */
package app.fabs

import android.graphics.Rect
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.fabs.R
import com.peldavio.fabs.adapter.DesignerVideoAdapter
import app.record.ContentRecorder
import track.TrackEventBuilder

class TalkExposureHelper(val recyclerView: RecyclerView, private val adapter: DesignerVideoAdapter?, private val talkId: String) {

    private val layoutManager: LinearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
    /**
     * Keyed by uid followed directly by contId with no separator; only presence is checked, the
     * value is always 0, and nothing removes entries.
     */
    val exposedKeys = LinkedHashMap<String, Int>()

    /**
     * 内容曝光埋点
     */
    fun reportTalkExposure() {
        val first = layoutManager.findFirstVisibleItemPosition()
        val last = layoutManager.findLastVisibleItemPosition()
        if (first == -1 && last == -1) {
            return
        }
        // Both the layout position and the dataList index used below are i - 1, so a visible range
        // of 0..3 examines positions 0, 1 and 2.
        for (i in first..last) {
            // 第一行不算
            if(i - 1 == -1) continue
            if(i - 1 < (adapter?.dataList?.size ?: 0)) {
                val view = layoutManager.findViewByPosition(i - 1)
                if(view != null) {
                    val rect = Rect()
                    // 不存在此组件时结束统计
                    val relativeLayout = view.findViewById<RelativeLayout>(R.id.rl_img_video_view) ?: return
                    if(relativeLayout.getLocalVisibleRect(rect)) {
                        val itemInfo = adapter?.dataList?.get(i - 1) ?: continue
                        if(!exposedKeys.containsKey(itemInfo.uid + itemInfo.contId)) {
                            exposedKeys[itemInfo.uid + itemInfo.contId] = 0 // 缓存已曝光的设计师
                            adapter?.dataList?.run {
                                val event = TrackEventBuilder("140301")
                                event.setContId(itemInfo.contId)
                                event.setUid(itemInfo.uid)
                                event.setRelationId(itemInfo.relationId)
                                // The reported position comes from an equality search in dataList,
                                // not from the loop counter.
                                event.setPosition(indexOf(itemInfo))
                                event.setTalkId(talkId)
                                event.setType(1)
                                event.report()
                            }
                            ContentRecorder.record(4, itemInfo.contId)
                        }
                    }
                }
            }
        }
    }
}
