/*
 * Reports channel exposure for the owning MallCategorySpuFragment each time its list stops: on the
 * idle scroll state it calls reportExposure on the fragment's channelState, and skips the call
 * when that is null.
 */
package com.peldavio.mall.home.fragment

import androidx.recyclerview.widget.RecyclerView

class MallCategorySpuScrollListener(private val fragment: MallCategorySpuFragment) :
    RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            fragment.channelState?.reportExposure()
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
    }
}
