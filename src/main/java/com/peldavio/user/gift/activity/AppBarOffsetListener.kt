/*
 * Shows the title bar's title only after the total balance text has scrolled out of sight, and
 * hides it otherwise; the check runs again on every app bar offset change.
 */
package com.peldavio.user.gift.activity

import android.graphics.Rect
import android.view.View
import com.google.android.material.appbar.AppBarLayout

class AppBarOffsetListener(private val activity: MyGiftCardActivity) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        activity.apply {
            val r = Rect()
            viewBinding.totalBalanceText.getGlobalVisibleRect(r)
            // A bottom edge at or above zero means no part of the balance text lies below the top
            // of the visible area.
            if (r.bottom <= 0) {
                baseBinding.titleBar.setTitleVisibility(View.VISIBLE)
            } else {
                baseBinding.titleBar.setTitleVisibility(View.GONE)
            }
        }
    }
}
