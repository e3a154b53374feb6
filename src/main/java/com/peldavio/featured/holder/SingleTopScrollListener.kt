package com.peldavio.featured.holder

import androidx.recyclerview.widget.RecyclerView

/**
 * Reports the exposure of the row's horizontal list each time its scrolling comes to rest.
 */
class SingleTopScrollListener(val holder: FeaturedSubHolder) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            holder.scrollHelper?.trackExposure()
        }
    }
}
