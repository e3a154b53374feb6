/*
 * Each time the confirm-order page scrolls, this shows the title bar's title once the header
 * layout has scrolled out of view and hides it while the header still shows. It does this by
 * checking where the header's visible area sits on screen.
 */
package com.peldavio.purchase.activity

import android.graphics.Rect
import android.view.View
import androidx.core.widget.NestedScrollView

class ScrollChangeListener(private val activity: PurchaseConfirmOrderActivity) : NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {

        val rect = Rect()
        activity.viewBinding.headerLayout.getGlobalVisibleRect(rect)
        // The rect is in global coordinates, so a positive bottom means part of the header is
        // still on screen.
        if (rect.bottom > 0) {
            activity.baseBinding.titleBar.setTitleVisibility(View.GONE)
        } else {
            activity.baseBinding.titleBar.setTitleVisibility(View.VISIBLE)
        }
    }
}
