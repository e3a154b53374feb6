/*
 * Calls DianPlusInvalidCouponActivity.updateTitle on every scroll-state change and on every
 * scrolled offset, so the activity re-evaluates its title whenever the list moves or settles.
 */
package com.peldavio.user.coupon.activity

import androidx.recyclerview.widget.RecyclerView

class DianPlusInvalidCouponScrollListener(private val activity: DianPlusInvalidCouponActivity) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        activity.updateTitle()
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        activity.updateTitle()
    }
}
