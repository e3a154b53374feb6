/*
 * Listens to scroll events and, for each item in a LinearLayoutManager's visible range, checks
 * whether at least half of it is on screen, then reports changes through the shared
 * RecyclerViewTracker. The range seen on the previous call is kept in lastStart and lastEnd, so
 * items that have left it are closed out first. A positive value in the tracker's visibleTimes
 * means the item is currently counted visible.
 */
package com.peldavio.common.tracker

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 监听 RecyclerView 的滑动
 *
 * 在滑动时记录 RecyclerView 中每个条目的可见和不可见状态
 *
 * 注意，这里将条目的可见定义为至少1/2的view是可见的，否则为不可见。
 */
class RecyclerScrollTracker(val tracker: RecyclerViewTracker) : RecyclerView.OnScrollListener() {
    private var lastStart = RecyclerView.NO_POSITION
    private var lastEnd = RecyclerView.NO_POSITION

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val positions = IntArray(2)
        // The layout manager comes from the tracker's RecyclerView, not from the recyclerView
        // argument; any other kind of layout manager produces no tracking.
        val layoutManager = tracker.recyclerView.layoutManager
        if (layoutManager is LinearLayoutManager) {
            positions[0] = layoutManager.findFirstVisibleItemPosition()
            positions[1] = layoutManager.findLastVisibleItemPosition()
            // 获取 RecyclerView 的滑动方向：VERTICAL or HORIZONTAL
            val orientation: Int = layoutManager.orientation
            val start = positions[0]
            val end = positions[1]
            // Items of the previous range that are now outside the current range are not visible.
            for (i in lastStart..lastEnd) {
                // Negative indices are skipped, such as the initial NO_POSITION range of -1..-1.
                // Positions still in the current range are also skipped, because the second loop
                // handles them.
                if (i < 0 || i in start..end) continue
                // SparseLongArray.get returns 0 for an absent key, so both 0 and -1 mean not
                // visible.
                val since: Long = tracker.visibleTimes.get(i)
                if (since > 0) {
                    tracker.dispatchInvisible(since, System.currentTimeMillis(), i)
                }
            }
            lastStart = start
            lastEnd = end
            for (i in start..end) {

                // Positions without a laid-out view keep their current state.
                val view: View = layoutManager.findViewByPosition(i) ?: continue
                // 条目是否可见
                var isVisible = false
                view.let { curView ->
                    val rect = Rect()
                    isVisible = curView.getGlobalVisibleRect(rect)

                    // 判断条目是否可见
                    isVisible = if (
                        (orientation == LinearLayoutManager.VERTICAL && rect.height() >= curView.measuredHeight / 2)
                        ||
                        (orientation == LinearLayoutManager.HORIZONTAL && rect.width() >= curView.measuredWidth / 2)
                    ){
                        // For example, a measuredHeight of 301 gives a threshold of 150 by integer
                        // division, so a visible rect 150 pixels tall counts and one 149 pixels
                        // tall does not.
                        isVisible
                    }else false
                }

                // 1. 获取当前正在显示的条目的开始可见的时刻
                val visibleSince: Long = tracker.visibleTimes.get(i)
                val curTime = System.currentTimeMillis()
                // 2. 该条目已经可见
                if (visibleSince > 0) {
                    // 3. 条目变为不可见
                    if (!isVisible) {
                        // 见该条目设置为不可见，并通过回调通知调用者
                        tracker.dispatchInvisible(visibleSince, curTime, i)
                    }
                } else if (isVisible) {
                    // 4. 记录当前时刻
                    tracker.dispatchVisible(i, curTime)
                }
            }
        }
    }
}
