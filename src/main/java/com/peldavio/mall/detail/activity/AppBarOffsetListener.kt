/*
 * Reacts to app bar offset changes in one of two ways chosen by mode. Mode 0 treats the activity
 * as an AllMatchActivity and toggles the title bar's bottom line. Any other mode treats it as a
 * UserPageActivity and toggles the title shadow, so passing the wrong activity type for the mode
 * makes the cast throw.
 */
package com.peldavio.mall.detail.activity

import android.graphics.Rect
import android.view.View
import com.peldavio.common.base.CommonActivity
import com.peldavio.user.page.ui.UserPageActivity
import com.google.android.material.appbar.AppBarLayout
import app.display.DensityUtil
import viewutil.ViewUtils

class AppBarOffsetListener(val activity: CommonActivity<*>, val mode: Int) :
    AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        when (mode) {
            0 -> {
                (activity as AllMatchActivity).run {
                    val rect = Rect()
                    viewBinding.tvPageTitle.getGlobalVisibleRect(rect)
                    // A global bottom edge at or above the screen top means the page title has
                    // scrolled fully out of view, so the divider is shown.
                    if (rect.bottom <= 0) {
                        baseBinding.titleBar.setBottomLineVisibility(View.VISIBLE)
                    } else {
                        baseBinding.titleBar.setBottomLineVisibility(View.GONE)
                    }
                }
            }
            else -> {
                (activity as UserPageActivity).run {
                    val visibleHeight = -viewBinding.collapsingToolbar.measuredHeight
                    // verticalOffset runs from 0 when expanded toward minus the toolbar height;
                    // with a 600px toolbar and 65dp as 195px, the shadow shows once the offset
                    // reaches -405, and only while isSelf() is true.
                    if (verticalOffset <= DensityUtil.dp2px(65f) + visibleHeight && isSelf()) {
                        ViewUtils.setVisible(viewBinding.fabsTitleShadow, true)
                    } else {
                        ViewUtils.setVisible(viewBinding.fabsTitleShadow, false)
                    }
                }
            }
        }
    }
}
