/*
 * Shows the title bar's title only once a marker view has scrolled off the top as the app bar
 * moves. Type 0 watches anchorView of SpecialTopicListActivity; any other type watches tvPageTitle
 * of PointTaskActivity. Each offset change reads the marker's global visible bounds and shows the
 * title when its bottom is at or above 0, hiding it otherwise.
 */
package com.peldavio.featured.activity

import android.graphics.Rect
import android.view.View
import app.binding.SpecialTopicBinding
import com.peldavio.common.base.CommonActivity
import com.peldavio.user.point.ui.PointTaskActivity
import com.google.android.material.appbar.AppBarLayout
import databinding.ActivityPointTaskBinding

class ToolbarOffsetListener(val activity: CommonActivity<*>, private val type: Int) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        when (type) {
            0->{
                // A smart cast; if type does not match the activity's class, a ClassCastException
                // is thrown here.
                activity as SpecialTopicListActivity
                val rect = Rect()
                (activity.viewBinding as SpecialTopicBinding).anchorView.getGlobalVisibleRect(rect)
                // For example, a bottom edge at 120 px hides the title, while -5 shows it.
                if (rect.bottom <= 0) {
                    activity.baseBinding.titleBar.setTitleVisibility(View.VISIBLE)
                } else {
                    activity.baseBinding.titleBar.setTitleVisibility(View.GONE)
                }
            }
            else->{
                activity as PointTaskActivity
                val rect = Rect()
                (activity.viewBinding as ActivityPointTaskBinding).tvPageTitle.getGlobalVisibleRect(rect)
                // Same rule as type 0, measured against the page title instead of the anchor view.
                if (rect.bottom <= 0) {
                    activity.baseBinding.titleBar.setTitleVisibility(View.VISIBLE)
                } else {
                    activity.baseBinding.titleBar.setTitleVisibility(View.GONE)
                }
            }
        }
    }
}
