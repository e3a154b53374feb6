/*
 * Scroll listener for MyCouponActivity whose two callbacks only delegate to the base
 * RecyclerView.OnScrollListener, so it adds no handling of its own.
 */
package com.peldavio.user.coupon.activity

import androidx.recyclerview.widget.RecyclerView

class MyCouponScrollListener(private val activity: MyCouponActivity) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
    }
}
