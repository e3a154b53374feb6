/*
 * Keeps the shopping cart fragment's title in step with the list: every scroll state change and
 * every scroll step calls updateTitleOnScroll, and when scrolling stops the sticky header helper
 * reports exposure.
 */
package com.peldavio.purchase.fragment

import androidx.recyclerview.widget.RecyclerView

class PurchaseShoppingCartScrollListener(private val fragment: PurchaseShoppingCartFragment) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        fragment.updateTitleOnScroll()
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            fragment.stickyHeaderHelper.reportExposure()
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        fragment.updateTitleOnScroll()
    }
}
