/*
 * One scroll listener shared by two screens, chosen by mode: 0 for apply-returns and any other
 * value for the report screen. Both hide the title bar's title while an anchor view is still
 * partly on screen and show it once the anchor is gone. The report branch also hides the soft
 * keyboard on every scroll event.
 */
package com.peldavio.mall.refund.activity

import android.graphics.Rect
import android.view.View
import androidx.core.widget.NestedScrollView
import com.peldavio.common.base.CommonActivity
import com.peldavio.user.page.ui.ReportActivity

class ReturnsScrollListener(
    private val activity: CommonActivity<*>,
    private val mode: Int
) : NestedScrollView.OnScrollChangeListener {

    override fun onScrollChange(v: NestedScrollView, scrollY: Int, scrollY2: Int, oldScrollX: Int, oldScrollY: Int) {
        when (mode) {
            0 -> {
                val act = activity as ApplyReturnsActivity
                val rect = Rect()
                act.viewBinding.pageTitle.getGlobalVisibleRect(rect)
                // Hides the bar title while the page title's visible rect ends below the screen
                // top, and shows it once the page title has scrolled out.
                if (rect.bottom > 0) {
                    act.baseBinding.titleBar.setTitleVisibility(View.GONE)
                } else {
                    act.baseBinding.titleBar.setTitleVisibility(View.VISIBLE)
                }
            }
            else -> {
                // Any mode other than 0 lands here, so passing another activity type with such a
                // mode throws on this cast.
                val act = activity as ReportActivity
                val rect = Rect()
                // The report screen uses tvRight as its anchor.
                act.viewBinding.tvRight.getGlobalVisibleRect(rect)
                if (rect.bottom > 0) {
                    act.baseBinding.titleBar.setTitleVisibility(View.GONE)
                } else {
                    act.baseBinding.titleBar.setTitleVisibility(View.VISIBLE)
                }
                // This runs on every scroll change, so the keyboard closes as soon as the user
                // scrolls the report page.
                act.hideSoftKeyboard()
            }
        }
    }
}
