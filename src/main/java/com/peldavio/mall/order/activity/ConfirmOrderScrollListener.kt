/*
 * Shows the base title bar's title once the in-content titleBar has scrolled completely above the
 * screen, and hides it otherwise. The scroll offsets passed in are ignored, and the check is
 * repeated on every scroll change.
 */
package com.peldavio.mall.order.activity

import android.graphics.Rect
import android.view.View
import androidx.core.widget.NestedScrollView

/**
 * 确认订单滑动回调
 */
class ConfirmOrderScrollListener(private val activity: ConfirmOrderActivity) : NestedScrollView.OnScrollChangeListener {

    override fun onScrollChange(view: NestedScrollView, i: Int, scrollY2: Int, oldScrollX: Int, oldScrollY: Int) {
        val rect = Rect()
        val viewBinding = activity.viewBinding
        viewBinding.titleBar.getGlobalVisibleRect(rect)
        if (rect.bottom <= 0) {
            activity.baseBinding.titleBar.setTitleVisibility(View.VISIBLE)
        } else {
            activity.baseBinding.titleBar.setTitleVisibility(View.GONE)
        }
    }
}
