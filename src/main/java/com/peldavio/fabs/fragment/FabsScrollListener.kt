/*
 * Tracks vertical scrolling of a FabsFragment list and reacts when it reaches the top or stops
 * moving. onScrolled adds each dy to fragment.scrollY. If recyclerViewDesigner can no longer
 * scroll up, it posts a DeferredScreenStep that runs after 100 ms.
 */
package com.peldavio.fabs.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import fabs.ui.FabsBinding

class FabsScrollListener(val fragment: FabsFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        fragment.scrollY += dy
        // canScrollVertically(-1) is false only when the list is already at its top edge.
        if (!(fragment.viewBinding as FabsBinding).recyclerViewDesigner.canScrollVertically(-1)) {
            (fragment.viewBinding as FabsBinding).recyclerViewDesigner.postDelayed(androidx.activity.DeferredScreenStep(fragment, 10), 100)
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        layoutManager.findFirstVisibleItemPosition()
        //  滑动停止时
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // While the fragment is refreshing, videoHelper is not told about the scroll.
            if (!fragment.isRefreshing) { //  刷新时不处理滑动
                fragment.videoHelper?.apply {
                    onScrollChanged()
                }
            }
            // Runs on every idle state, whether or not a refresh is in progress.
            fragment.scrollToTop()
        }
    }
}
