/*
 * Shows the base title bar's title once the details page's titleView has scrolled completely above
 * the screen, and hides it otherwise. titleView is nullable. If it is null, rect keeps its default
 * bottom of 0, so the title is shown.
 */
package com.peldavio.mall.order.activity

import android.graphics.Rect
import android.view.View
import androidx.core.widget.NestedScrollView
import ui.binding.ActivityOrderDetailsBinding

/**
 *标题栏显示状态监听
 */
class OrderDetailsScrollListener(private val activity: OrderDetailsActivity) : NestedScrollView.OnScrollChangeListener {

    override fun onScrollChange(view: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val rect = Rect()
        val viewBinding = activity.viewBinding as ActivityOrderDetailsBinding
        viewBinding.titleView?.getGlobalVisibleRect(rect)
        if (rect.bottom <= 0) {
            activity.baseBinding.titleBar.setTitleVisibility(View.VISIBLE)
        } else {
            activity.baseBinding.titleBar.setTitleVisibility(View.GONE)
        }
    }
}
