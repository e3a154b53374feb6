/*
 * Scroll listener for a DesignerDynamicFragment list that asks the fragment's exposureHelper to
 * auto-play a video each time scrolling settles.
 */
package com.peldavio.designer.fragment

import androidx.recyclerview.widget.RecyclerView

class DynamicScrollListener constructor(private val fragment: DesignerDynamicFragment): RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            fragment.exposureHelper?.autoPlayVideo()
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Only the superclass runs here; scrolling in progress triggers nothing.
        super.onScrolled(recyclerView, dx, dy)
    }
}
