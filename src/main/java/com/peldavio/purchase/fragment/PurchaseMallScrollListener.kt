/*
 * Reports exposure for the mall list whenever scrolling comes to rest, by calling the fragment's
 * exposureHelper.report() when the scroll state becomes idle; onScrolled adds nothing beyond the
 * superclass.
 */
package com.peldavio.purchase.fragment

import androidx.recyclerview.widget.RecyclerView

class PurchaseMallScrollListener(private val fragment: PurchaseMallFragment) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            fragment.exposureHelper.report()
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
    }
}
