/*
 * Shows the title bar's title once a watched view has scrolled off the top, and hides it
 * otherwise, on every app bar offset change. kind picks the host: 0 casts the activity to
 * FeaturedFabsListActivity and watches headerView, and any other value casts it to
 * MemberValueDetailActivity and watches tvTitle. A kind that doesn't match the activity throws
 * ClassCastException on the first offset change.
 */
package com.peldavio.featured.activity

import android.graphics.Rect
import android.view.View
import databinding.ActivityFeaturedFabsListBinding
import com.peldavio.common.base.CommonActivity
import com.peldavio.user.member.activity.MemberValueDetailActivity
import com.google.android.material.appbar.AppBarLayout
import binding.ActivityMemberGrowUpDetailLayoutBinding as MemberValueBinding

class AppBarOffsetListener(
    val activity: CommonActivity<*>,
    val kind: Int
) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        when (kind) {
            0 -> {
                val activity = activity as FeaturedFabsListActivity
                val r = Rect()
                (activity.viewBinding as ActivityFeaturedFabsListBinding).headerView.getGlobalVisibleRect(r)
                // The Boolean result of getGlobalVisibleRect is ignored and only the rect's bottom
                // edge is tested, so a bottom at or above the top edge (≤ 0) counts as scrolled
                // away.
                if (r.bottom <= 0) {
                    activity.baseBinding.titleBar.setTitleVisibility(View.VISIBLE)
                } else {
                    activity.baseBinding.titleBar.setTitleVisibility(View.GONE)
                }
            }
            else -> run {
                val activity = activity as MemberValueDetailActivity
                val r = Rect()
                (activity.viewBinding as MemberValueBinding).tvTitle.getGlobalVisibleRect(r)
                if (r.bottom <= 0) {
                    activity.baseBinding.titleBar.setTitleVisibility(View.VISIBLE)
                } else {
                    activity.baseBinding.titleBar.setTitleVisibility(View.GONE)
                }
            }
        }
    }
}
