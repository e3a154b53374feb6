/*
 * Changes toolbar state as an AppBarLayout scrolls, choosing the behaviour by type and casting
 * target to the screen that owns it. Types 0 and 1 show the title bar text once a header view's
 * visible rect has its bottom at or above 0, and hide it otherwise. Type 1 also refreshes the
 * title count on every offset change while that text is shown. Any other type fades three views of
 * the mall fragment according to how far the bar has moved.
 */
package com.peldavio.fabs.activity

import android.graphics.Rect
import android.view.View
import com.peldavio.mall.favorite.activity.WishListActivity
import com.peldavio.mall.home.fragment.MallFragment
import com.google.android.material.appbar.AppBarLayout
import ui.binding.GoodsListBinding

class AppBarOffsetListener(val target: Any?, val type: Int) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
        when (type) {
            0 -> {
                val activity = target as AllTopicActivity
                // Show the title bar text once the header title has scrolled out of view
                val viewRect = Rect()
                activity.viewBinding.titleView.getGlobalVisibleRect(viewRect)
                if (viewRect.bottom <= 0) {
                    activity.baseBinding.titleBar.setTitleVisibility(View.VISIBLE)
                } else {
                    activity.baseBinding.titleBar.setTitleVisibility(View.GONE)
                }
            }
            1 -> {
                val activity = target as WishListActivity
                val viewRect = Rect()
                (activity.viewBinding as GoodsListBinding).tvMarkNum.getGlobalVisibleRect(viewRect)
                // A bottom of 0 or less means the mark-count view has scrolled off the top, so the
                // title bar takes over showing the count.
                if (viewRect.bottom <= 0) {
                    activity.baseBinding.titleBar.setTitleVisibility(View.VISIBLE)
                    activity.updateTitleCount()
                } else {
                    activity.baseBinding.titleBar.setTitleVisibility(View.GONE)
                }
            }
            else -> {
                val fragment = target as MallFragment
                // Only the size of the offset matters. With dp2px(1f) returning 3 and an offset of
                // -30, alpha is 3/30 - 0.05 = 0.05, so the views fade as the bar collapses
                // further.
                if (Math.abs(offset) > 0) {
                    val alpha = Math.abs((com.blankj.utilcode.util.SizeUtils.dp2px(1f).toFloat() / offset)) - 0.05f
                    fragment.viewBinding.tvCategory.setAlpha(alpha)
                    fragment.viewBinding.ivSearch.setAlpha(alpha)
                    fragment.viewBinding.topIcon.setAlpha(alpha)
                } else if (offset == 0) {
                    fragment.viewBinding.tvCategory.setAlpha(1f)
                    fragment.viewBinding.ivSearch.setAlpha(1f)
                    fragment.viewBinding.topIcon.setAlpha(1f)
                }
            }
        }
    }
}
