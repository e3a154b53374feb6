/*
 * Attached to the single-goods result list. Once scrolling settles to idle, it calls
 * trackVisibleExposure on the fragment's tracker, if one exists. Every scroll callback hides the
 * soft keyboard.
 */
package com.peldavio.search.fragment

import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils

class SingleScrollListener(private val fragment: SearchSingleFragment) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            fragment.exposureTracker?.trackVisibleExposure()
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        KeyboardUtils.hideSoftInput(recyclerView)
    }
}
