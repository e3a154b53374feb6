/*
 * On each scroll of the refund-mode page, hides the title bar's title while the page title still
 * has a visible part and shows it once the page title has scrolled away.
 */
package com.peldavio.mall.refund.activity

import android.graphics.Rect
import android.view.View
import androidx.core.widget.NestedScrollView

/**
 * 滚动监听
 * 处理标题栏文字切换
 * */
class RefundModeScrollListener(
    private val activity: RefundModeActivity
) : NestedScrollView.OnScrollChangeListener {

    override fun onScrollChange(v: NestedScrollView, scrollY: Int, scrollY2: Int, oldScrollX: Int, oldScrollY: Int) {
        val rect = Rect()
        // The scroll offsets are not used; only the page title's position on screen decides.
        activity.viewBinding.pageTitle.getGlobalVisibleRect(rect)
        if (rect.bottom > 0) {
            activity.baseBinding.titleBar.setTitleVisibility(View.GONE)
        } else {
            activity.baseBinding.titleBar.setTitleVisibility(View.VISIBLE)
        }
    }
}
