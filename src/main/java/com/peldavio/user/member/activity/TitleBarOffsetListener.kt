/*
 * A shared app bar listener; mode picks which activity and which title view decide whether the
 * title bar title shows.
 */
package com.peldavio.user.member.activity

import android.graphics.Rect
import android.view.View
import com.peldavio.common.base.CommonActivity
import com.peldavio.user.page.ui.UserFollowActivity
import com.google.android.material.appbar.AppBarLayout
import databinding.ActivityMemberEquityBinding

// Shows the title bar title once the header view has scrolled out of sight
class TitleBarOffsetListener(val activity: CommonActivity<*>, val mode: Int) :
    AppBarLayout.OnOffsetChangedListener {

    companion object {
        /**
         * The mode for MemberEquityActivity; every other value takes the else branch.
         */
        const val EQUITY_TYPE = 0
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, i: Int) {
        when (mode) {
            EQUITY_TYPE -> {
                // The cast throws ClassCastException if a listener in EQUITY_TYPE mode is attached
                // to any other activity.
                val mActivity = activity as MemberEquityActivity
                val globalOffset = Rect()
                (mActivity.viewBinding as ActivityMemberEquityBinding).tvPageTitle.getGlobalVisibleRect(globalOffset)
                // A bottom edge at or above zero in window coordinates means tvPageTitle has
                // scrolled entirely above the window top.
                if (globalOffset.bottom <= 0) {
                    mActivity.baseBinding.titleBar.setTitleVisibility(View.VISIBLE)
                } else {
                    mActivity.baseBinding.titleBar.setTitleVisibility(View.GONE)
                }
            }

            else -> {
                // Any mode other than EQUITY_TYPE requires a UserFollowActivity. Its viewBinding
                // is already typed, so no binding cast is needed here.
                val mActivity = activity as UserFollowActivity
                val globalOffset = Rect()
                mActivity.viewBinding.pageTitleText.getGlobalVisibleRect(globalOffset)
                if (globalOffset.bottom <= 0) {
                    mActivity.baseBinding.titleBar.setTitleVisibility(View.VISIBLE)
                } else {
                    mActivity.baseBinding.titleBar.setTitleVisibility(View.GONE)
                }
            }
        }

    }
}
