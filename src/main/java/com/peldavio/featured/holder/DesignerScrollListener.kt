package com.peldavio.featured.holder

import androidx.recyclerview.widget.RecyclerView

/**
 * Reports the exposure of the row's horizontal list each time its scrolling comes to rest.
 */
class DesignerScrollListener(val holder: ScrollAwareViewHolder) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            holder.listener?.trackExposure()
        }
    }
}
