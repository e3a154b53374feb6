/*
 * Shows the title bar's title only after the header has scrolled out of view. On every app bar
 * offset change it reads the header's on-screen visible rect and checks its bottom edge.
 */
package com.peldavio.mall.footprint

import android.graphics.Rect
import android.view.View
import ui.binding.FootprintBinding
import com.google.android.material.appbar.AppBarLayout

class FootprintAppBarListener(private val activity: MyFootprintActivity) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        val visibilityRect = Rect()
        val tmpBinding = activity.viewBinding as FootprintBinding
        tmpBinding.headerView.getGlobalVisibleRect(visibilityRect)
        // For example, a bottom of 0 or less means no part of the header remains on screen, so the
        // title takes its place.
        if (visibilityRect.bottom <= 0) {
            activity.baseBinding.titleBar.setTitleVisibility(View.VISIBLE)
        } else {
            activity.baseBinding.titleBar.setTitleVisibility(View.GONE)
        }
    }
}
