package com.peldavio.comment.fragment

import androidx.recyclerview.widget.RecyclerView

/**
 * Reports the goods exposure of a share goods list each time the list comes to rest.
 */
class ShareGoodsExposureScrollListener(private val fragment: MoreGoodsShareFragment) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            fragment.impressionTracker?.trackExposure()
        }
    }
}
