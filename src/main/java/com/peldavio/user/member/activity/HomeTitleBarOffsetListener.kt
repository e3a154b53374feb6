/*
 * Listens to app bar scrolling on the member home page and decides whether the title shows, based
 * on where tvValue sits in window coordinates.
 */
package com.peldavio.user.member.activity

import android.graphics.Rect
import android.view.View
import com.google.android.material.appbar.AppBarLayout
import databinding.ActivityMemberHomeBinding

// Shows the title bar title once the value view has scrolled out of sight
class HomeTitleBarOffsetListener(val homeActivity: MemberHomeActivity) :
    AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout, i: Int) {
        val globalOffset = Rect()
        (homeActivity.viewBinding as ActivityMemberHomeBinding).tvValue.getGlobalVisibleRect(
            globalOffset
        )
        // A bottom edge at or above zero means tvValue is entirely above the window top. This is
        // checked again on every offset change, so the title hides again when the user scrolls
        // back.
        if (globalOffset.bottom <= 0) {
            homeActivity.baseBinding.titleBar.setTitleVisibility(View.VISIBLE)
        } else {
            homeActivity.baseBinding.titleBar.setTitleVisibility(View.GONE)
        }
    }
}
