/*
 * Hides the activity's title-bar title while row 0 of the list is laid out, and shows it once that
 * row scrolls away. It checks after every scroll step and every state change.
 */
package com.peldavio.mall.coupon.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.base.CommonActivity

/**
 * 解决recyclerView和titleBar的滑动效果：列表的标题行（位置 0）可见时隐藏标题栏标题，滑出后显示
 */
class CouponTitleScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val activity: CommonActivity<*>
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        updateTitle()
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        updateTitle()
    }

    private fun updateTitle() {
        // findViewByPosition returns null when position 0 has no attached view, as after it
        // scrolls off screen.
        val firstItem = layoutManager.findViewByPosition(0)
        activity.baseBinding.titleBar.setTitleVisibility(if (firstItem != null) View.GONE else View.VISIBLE)
    }
}
