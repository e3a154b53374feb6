/*
 * Toggles the title bar title as the app bar scrolls, for one of two activities chosen by type.
 * Type 0 casts to AbsFabsListActivity and watches its page title view; any other type casts to
 * FullGiftListActivity and watches its header view. On each offset change the watched view's
 * on-screen visible rect is measured, and a bottom at or below 0 shows the title. Passing the
 * wrong activity for the type throws a ClassCastException.
 */
package com.peldavio.fabs.activity

import android.graphics.Rect
import android.view.View
import com.peldavio.common.base.CommonActivity
import com.peldavio.mall.fullgift.FullGiftListActivity
import com.google.android.material.appbar.AppBarLayout

// Shows the title bar title once the header has scrolled out of view
class OffsetChangedDispatcher(private val activity: CommonActivity<*>, private val type: Int) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        when (type) {
            0 -> {
                val fabsActivity = activity as AbsFabsListActivity
                val bounds = Rect()
                fabsActivity.viewBinding.tvPageTitle.getGlobalVisibleRect(bounds)
                if (bounds.bottom <= 0) {
                    fabsActivity.baseBinding.titleBar.setTitleVisibility(View.VISIBLE)
                } else {
                    fabsActivity.baseBinding.titleBar.setTitleVisibility(View.GONE)
                }
            }
            else -> {
                val fullGiftActivity = activity as FullGiftListActivity
                val bounds = Rect()
                fullGiftActivity.viewBinding.headerView
                    .getGlobalVisibleRect(bounds)
                if (bounds.bottom <= 0) {
                    fullGiftActivity.baseBinding.titleBar.setTitleVisibility(View.VISIBLE)
                    // Only this branch sets the title text, taken from activityContent's typeName,
                    // which may be null.
                    fullGiftActivity.baseBinding.titleBar.setTitle(fullGiftActivity.activityContent?.typeName)
                } else {
                    fullGiftActivity.baseBinding.titleBar.setTitleVisibility(View.GONE)
                }
            }
        }
    }
}
