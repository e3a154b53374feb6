/*
 * Lays out every adapter item in one pass, stacked top to bottom in a single column from the left
 * edge, each at its own measured size.
 */
package com.peldavio.fabs.fragment

import androidx.recyclerview.widget.RecyclerView

class FabsLayoutManager : RecyclerView.LayoutManager() {

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
    }

    //依次从回收器取出每个item，测量后自上而下排列
    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State?) {
        // Scraps all attached views first, so each layout pass rebuilds the column from item 0.
        detachAndScrapAttachedViews(recycler)
        var top = 0
        for (index in 0 until itemCount) {
            val view = recycler.getViewForPosition(index)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            layoutDecorated(view, 0, top, getDecoratedMeasuredWidth(view), top + getDecoratedMeasuredHeight(view))
            // Running total of heights: items 100 and 250 high are placed at tops 0 and 100.
            top += getDecoratedMeasuredHeight(view)
        }
    }
}
