package com.peldavio.user.member.activity

import android.graphics.Rect
import android.view.View
import com.google.android.material.appbar.AppBarLayout

// Shows the title bar title once the value view has scrolled out of sight
class HomeTitleBarOffsetListener(val homeActivity: MemberHomeActivity) :
    AppBarLayout.d_2 {

    override fun a(appBarLayout: AppBarLayout, i: Int) {
        val globalOffset = Rect()
        homeActivity.viewBinding.tvValue.getGlobalVisibleRect(
            globalOffset
        )
        if (globalOffset.bottom <= 0) {
            homeActivity.baseBinding.titleBar.setTitleVisibility(View.VISIBLE)
        } else {
            homeActivity.baseBinding.titleBar.setTitleVisibility(View.GONE)
        }
    }
}
