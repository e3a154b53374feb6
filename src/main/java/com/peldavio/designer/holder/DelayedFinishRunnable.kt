package com.peldavio.designer.holder

import androidx.recyclerview.widget.RecyclerView

/**
 * Scroll listener of the followed-designers row: once the row's list comes to rest, the
 * designers now on screen are reported through the holder's exposure tracker.
 */
class DelayedFinishRunnable(val holder: DesignerCardHolder) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            holder.itemAdapter?.trackFollowExposure()
        }
    }
}
