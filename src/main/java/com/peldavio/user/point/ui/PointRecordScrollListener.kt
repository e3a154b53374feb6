/*
 * Shows the title bar title, copied from the order status heading, only while that heading has
 * scrolled above the top of the screen, and hides it otherwise.
 */
package com.peldavio.user.point.ui

import android.graphics.Rect
import android.view.View

class PointRecordScrollListener(val activity: PointRecordDetailActivity) :
    View.OnScrollChangeListener {
    override fun onScrollChange(
        v: View?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        val rect = Rect()
        activity.viewBinding.tvOrderStatusTitle.getGlobalVisibleRect(rect)
        // Show the title once the header has scrolled off screen
        if (rect.bottom <= 0) {
            activity.baseBinding.titleBar.setTitleVisibility(View.VISIBLE)
            // The heading text is copied again on every scroll event, so the title follows any
            // later change to it.
            activity.baseBinding.titleBar.setTitle(activity.viewBinding.tvOrderStatusTitle.text)
        } else {
            activity.baseBinding.titleBar.setTitleVisibility(View.GONE)
        }
    }

}
