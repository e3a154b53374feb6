/*
 * Reports impressions for the production fragment's list. Once scrolling goes idle, the fragment's
 * impression helper reports the visible items, and nothing happens if the helper is null.
 * onScrolled adds nothing beyond the base call.
 */
package com.peldavio.designer.fragment

import androidx.recyclerview.widget.RecyclerView

/**
 * 设计师作品滚动监听器
 */
class DesignerProductionScrollListener(
    val fragment: DesignerProductionFragment,
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            fragment.impressionHelper?.reportVisibleItems()
        }
    }
}
