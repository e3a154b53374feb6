/*
 * Scans the visible positions of a RecyclerView that uses a linear layout and passes each item
 * whose media view is at least partly on screen to the subclass's onItemExposed. Subclasses use
 * exposedItems to remember what they have already reported. Callers must invoke trackVisibleItems
 * themselves.
 */
package app.fabs

import android.graphics.Rect
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.bean.designer.DesignerItemInfo
import com.peldavio.fabs.R
import com.peldavio.fabs.adapter.DesignerVideoAdapter

abstract class VisibleItemTracker(
    val recyclerView: RecyclerView,
    val adapter: DesignerVideoAdapter?,
) {
    /**
     * The cast throws at construction if the layout manager is not a LinearLayoutManager.
     */
    val layoutManager = recyclerView.layoutManager as LinearLayoutManager

    val exposedItems = LinkedHashMap<String, Int>()

    /**
     * 追踪可见的item，使用findFirstVisibleItemPosition方法获取第一个可见item
     */
    fun trackVisibleItems() {
        val firstItem = layoutManager.findFirstVisibleItemPosition()
        var lastItem = layoutManager.findLastVisibleItemPosition()
        if (firstItem == RecyclerView.NO_POSITION && lastItem == RecyclerView.NO_POSITION) {
            return
        }
        for (i in firstItem..lastItem) {
            // Skips NO_POSITION and positions past the end of the data list, so get(i) stays in
            // range.
            if (i == RecyclerView.NO_POSITION || i >= (adapter?.dataList?.size ?: 0)) {
                continue
            }
            layoutManager.findViewByPosition(i)?.let { itemView ->
                val rect = Rect()
                // an item without the media view ends the whole pass
                val rlImgVideoView = itemView.findViewById<RelativeLayout>(R.id.rl_img_video_view)
                    ?: return
                // getLocalVisibleRect returns true when any part of the view is on screen.
                if (rlImgVideoView.getLocalVisibleRect(rect)) {
                    adapter?.dataList?.get(i)?.let {
                        onItemExposed(it)
                    }
                }
            }
        }
    }

    abstract fun onItemExposed(data: DesignerItemInfo)


    abstract fun onTrackingStart()

    abstract fun onTrackingStop()
}
