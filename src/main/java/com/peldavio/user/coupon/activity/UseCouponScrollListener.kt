/*
 * Shows or hides the title-bar title of UseCouponActivity as its coupon list scrolls. While
 * adapter position 0, the list's own title header, has a laid-out view, the bar title stays
 * hidden; once that view is gone findViewByPosition returns null and the title is shown. Both
 * callbacks run the same check, so the title is updated while the list moves and again when
 * scrolling settles.
 */
package com.peldavio.user.coupon.activity

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * @desc 解决recyclerView和titleBar的滑动效果
 */
class UseCouponScrollListener (
    private val layoutManager: LinearLayoutManager,
    private val activity: UseCouponActivity
): RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        val rect = Rect()
        val firstItem = layoutManager.findViewByPosition(0)
        activity.baseBinding.titleBar.setTitleVisibility(if (firstItem != null) View.GONE else View.VISIBLE)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val rect = Rect()
        val firstItem = layoutManager.findViewByPosition(0)
        activity.baseBinding.titleBar.setTitleVisibility(if (firstItem != null) View.GONE else View.VISIBLE)
    }
}
