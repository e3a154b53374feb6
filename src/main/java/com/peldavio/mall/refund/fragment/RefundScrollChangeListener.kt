/*
 * On each scroll of the return detail page, shows the title-bar title only after the top view's
 * page title has scrolled out of sight, and hides the soft keyboard. Both casts require the host
 * activity to be RefundActivity.
 */
package com.peldavio.mall.refund.fragment

import android.graphics.Rect
import android.view.View
import androidx.core.widget.NestedScrollView
import com.peldavio.mall.refund.activity.RefundActivity

class RefundScrollChangeListener(private val fragment: RefundReturnDetailFragment) : NestedScrollView.OnScrollChangeListener {

    override fun onScrollChange(view: NestedScrollView, scrollX: Int, scrollY2: Int, oldScrollX: Int, oldScrollY: Int) {
        val globalVisibleRect = Rect()
        fragment.viewBinding.topView.getPageTitleView()
            .getGlobalVisibleRect(globalVisibleRect)
        // A bottom of zero or less means that the title view's lower edge is at or above the top
        // of the screen.
        if (globalVisibleRect.bottom <= 0) {
            (fragment.activity as RefundActivity).baseBinding.titleBar.setTitleVisibility(View.VISIBLE)
        } else {
            (fragment.activity as RefundActivity).baseBinding.titleBar.setTitleVisibility(View.GONE)
        }
        (fragment.attachActivity as RefundActivity).hideSoftKeyboard()
    }
}
