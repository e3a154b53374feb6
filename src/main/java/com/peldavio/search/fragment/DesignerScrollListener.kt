/*
 * Hides the soft keyboard whenever the list moves and, once scrolling stops, has the designer
 * search fragment's exposure tracker report the visible rows.
 */
package com.peldavio.search.fragment

import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils

class DesignerScrollListener(private val fragment: DesignerSearchFragment) :
    RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // 滑动停止时触发曝光上报
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // The tracker is null until initView creates it, so a scroll before then reports
            // nothing.
            fragment.exposureTracker?.reportVisibleExposure()
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        KeyboardUtils.hideSoftInput(recyclerView)
    }
}
