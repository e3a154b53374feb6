/*
 * Reports the purchase search list through listController each time scrolling comes to rest;
 * onScrolled adds nothing beyond the base call.
 */
package com.peldavio.purchase.activity

import androidx.recyclerview.widget.RecyclerView

class SearchScrollListener(
    private val activity: PurchaseSearchActivity
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Only the idle state triggers a report; dragging and settling do not.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            activity.listController.report()
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
    }
}
