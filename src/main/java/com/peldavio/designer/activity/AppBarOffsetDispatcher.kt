/*
 * Toggles a title's visibility as an app bar scrolls, for one of three screens picked by kind: 0
 * for DesignerConversionActivity, 1 for PurchaseOrderListFragment, and any other value for
 * UserFansActivity. Each offset change measures a reference view's visible rectangle in window
 * coordinates. It shows the title once that view's bottom edge reaches or passes the window top,
 * and hides it otherwise. target must be the type that kind selects, or the cast in the chosen
 * branch throws ClassCastException.
 */
package com.peldavio.designer.activity

import android.graphics.Rect
import android.view.View
import com.peldavio.purchase.fragment.PurchaseOrderListFragment
import com.peldavio.user.page.ui.UserFansActivity
import com.google.android.material.appbar.AppBarLayout
import databinding.UserFollowBinding
import viewutil.ViewUtils

class AppBarOffsetDispatcher(
    private val target: Any,
    private val kind: Int
) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        when (kind) {
            0 -> {
                val activity = target as DesignerConversionActivity
                val rect = Rect()
                activity.viewBinding.titleView.getGlobalVisibleRect(rect)
                // A bottom of 0 or less means the title view has scrolled fully above the window
                // top: bottom -12 shows the bar title, bottom 40 hides it.
                if (rect.bottom <= 0) {
                    activity.baseBinding.titleBar.setTitleVisibility(View.VISIBLE)
                } else {
                    activity.baseBinding.titleBar.setTitleVisibility(View.GONE)
                }
            }
            1 -> {
                val fragment = target as PurchaseOrderListFragment
                val rect = Rect()
                val b = fragment.viewBinding
                // Kind 1 tracks the list's bottom edge rather than a title view, so titleText
                // appears only after the whole recyclerview has scrolled away.
                b.recyclerview.getGlobalVisibleRect(rect)
                if (rect.bottom <= 0) {
                    ViewUtils.setVisible(b.titleText, true)
                } else {
                    ViewUtils.setVisible(b.titleText, false)
                }
            }
            else -> {
                val activity = target as UserFansActivity
                val rect = Rect()
                (activity.viewBinding as UserFollowBinding).pageTitleText.getGlobalVisibleRect(rect)
                if (rect.bottom <= 0) {
                    activity.baseBinding.titleBar.setTitleVisibility(View.VISIBLE)
                } else {
                    activity.baseBinding.titleBar.setTitleVisibility(View.GONE)
                }
            }
        }
    }

}
