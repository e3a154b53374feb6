/*
 * A LinearLayoutManager whose smoothScrollToPosition uses TopSmoothScroller. That scroller moves
 * the target item's top edge to the RecyclerView's top edge and scrolls at a speed tied to screen
 * density.
 */
package com.peldavio.comment.adapter.layoutmanager

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class SmoothLinearLayoutManager protected constructor() : LinearLayoutManager(null) {
    override fun smoothScrollToPosition(
        recyclerView: RecyclerView?,
        state: RecyclerView.State?,
        position: Int
    ) {
        val smoothScroller = TopSmoothScroller(recyclerView?.context)
        smoothScroller.targetPosition = position //targetPosition参数
        startSmoothScroll(smoothScroller) //startSmoothScroll方法是公有的
    }

    class TopSmoothScroller(context: Context?) :
        LinearSmoothScroller(context) {
        override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int { //控制目标item滑动到RecyclerView的顶部
            // This ignores snapPreference and the end edges. For example, an item starting at 300
            // px in a box starting at 0 gives -300, which scrolls the content up 300 px.
            return boxStart - viewStart
        }

        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            // The result is milliseconds per pixel. At 480 dpi it is 150/480 = 0.3125, so 1000 px
            // takes about 312 ms.
            return 150f / displayMetrics.densityDpi
        }
    }
}
