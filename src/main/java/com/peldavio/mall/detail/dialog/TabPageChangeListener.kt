/*
 * Page-change callback for the dialog's ViewPager2 that cross-fades the views in sizeTextViews
 * during a swipe and locks the tabs meanwhile. Swipe direction is judged from successive
 * positionOffset values kept in the shared lastOffset, then outgoing and incoming views get
 * complementary alphas. Page changes started from a tab, marked by isReadOnly, skip the swipe fade
 * and are faded by 300 ms animators in onPageSelected. When isTabsEnabled is true the scroll
 * callbacks do nothing.
 */
package com.peldavio.mall.detail.dialog

import android.animation.ObjectAnimator
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.jvm.internal.Ref
import kotlin.math.abs

class TabPageChangeListener(
    val dialog: SizeSelectDialog,
    val lastOffset: Ref.FloatRef
) :
    ViewPager2.OnPageChangeCallback() {
    var scrollState: Int = 0 // 0: 未定方向, 1: 滑向上一页, 2: 滑向下一页
    var outgoingView: View? = null
    var incomingView: View? = null
    /**
     * Stays at SCROLL_STATE_DRAGGING from the start of a drag until idle, so SETTLING is only
     * recorded for a scroll that was not dragged, such as one started from a tab.
     */
    var lastPageState: Int = 0

    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        if (dialog.isTabsEnabled) return
        if (state == ViewPager2.SCROLL_STATE_IDLE) {
            lastOffset.element = 0f
            outgoingView = null
            incomingView = null
            // Skipped after a tab-driven settle, whose views onPageSelected already animates;
            // otherwise alphas snap so only the current page's view shows.
            if (!dialog.isReadOnly || lastPageState != ViewPager2.SCROLL_STATE_SETTLING) {
                for (i in 0 until dialog.sizeTextViews.size) {
                    if (i == dialog.viewPager.currentItem) {
                        dialog.sizeTextViews[i].visibility = View.VISIBLE
                        dialog.sizeTextViews[i].alpha = 1f
                    } else {
                        dialog.sizeTextViews[i].alpha = 0f
                    }
                }
            }
            lastPageState = state
            // Idle ends the scroll, so the tab flag is cleared and tabs and user input are
            // re-enabled.
            dialog.isReadOnly = false
            // 释放点击
            for (i in 0 until dialog.indicator.tabCount) {
                val customView = dialog.indicator.getTabAt(i)?.customView
                customView?.isClickable = true
                customView?.isEnabled = true
                dialog.viewPager.isUserInputEnabled = true
            }
        }
        if (lastPageState != ViewPager2.SCROLL_STATE_DRAGGING) {
            lastPageState = state
        }
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        // position: 当前页面的下标 positionOffset: 偏移量百分比
        if (dialog.isTabsEnabled) return
        // A tab-driven settle blocks user swipes until idle and leaves alphas to onPageSelected.
        if (dialog.isReadOnly && lastPageState == ViewPager2.SCROLL_STATE_SETTLING) {
            dialog.viewPager.isUserInputEnabled = false
            return
        }
        // Tabs stay unclickable until idle re-enables them, except on the first scroll after a
        // default selection.
        if (!dialog.isDefaultSelection) {
            for (i in 0 until dialog.indicator.tabCount) {
                val customView = dialog.indicator.getTabAt(i)?.customView
                customView?.isClickable = false
                customView?.isEnabled = false
            }
        }
        dialog.isDefaultSelection = false

        // 偏移量重新开始或跳变时，重新判断滑动方向
        if (lastOffset.element == 0f
            || positionOffset == 0f
            || abs(lastOffset.element - positionOffset) > 0.5f
        ) {
            // Example: offsets 0.10 then 0.15 arrive; the first call resets with lastOffset 0.10
            // and picks no direction, the second sees 0.10 < 0.15 and picks 2. A jump such as 0.9
            // to 0.1 restarts detection.
            scrollState = 0
            lastOffset.element = 0f
            lastOffset.element = positionOffset
        }
        when (scrollState) {
            0 -> {
                // A falling offset means the previous page is coming in; when currentItem is 0
                // there is none and incomingView stays null.
                if (lastOffset.element > positionOffset
                    && positionOffset != 0f && lastOffset.element != 0f
                ) {
                    outgoingView = dialog.sizeTextViews[dialog.viewPager.currentItem]
                    if (dialog.viewPager.currentItem - 1 >= 0) {// 存在上一页时显示上一页的表格
                        incomingView = dialog.sizeTextViews[dialog.viewPager.currentItem - 1]
                    }
                    scrollState = 1
                }
                if (lastOffset.element < positionOffset
                    && positionOffset != 0f && lastOffset.element != 0f
                ) {//当前页面滑向下一页
                    if (dialog.viewPager.currentItem + 1 < dialog.sizeTextViews.size) {
                        incomingView = dialog.sizeTextViews[dialog.viewPager.currentItem + 1]
                    }
                    outgoingView = dialog.sizeTextViews[dialog.viewPager.currentItem]
                    scrollState = 2
                }
            }

            1 -> {
                // Offset runs toward 0 here, so at 0.7 the outgoing view is at 0.7 and the
                // incoming one at 0.3.
                outgoingView?.alpha = positionOffset
                if (incomingView != null) {
                    incomingView?.visibility = View.VISIBLE
                    incomingView?.alpha = 1 - positionOffset
                }
            }

            2 -> {
                // Offset runs toward 1, so at 0.25 the outgoing view is at 0.75 and the incoming
                // one at 0.25.
                outgoingView?.alpha = 1 - positionOffset
                if (incomingView != null) {
                    incomingView?.visibility = View.VISIBLE
                    incomingView?.alpha = positionOffset
                }
            }
        }
        lastOffset.element = positionOffset
    }
    override fun onPageSelected(position: Int) {
        // Only tab-driven changes animate here; views already at alpha 0 are set directly without
        // an animator.
        if (dialog.isReadOnly) {
            for (i in 0 until dialog.sizeTextViews.size) {
                if (i == dialog.viewPager.currentItem) {
                    dialog.sizeTextViews[i].visibility = View.VISIBLE
                    val animator =
                        ObjectAnimator.ofFloat(dialog.sizeTextViews[i], "alpha", 0f, 1f)
                    animator.duration = 300
                    animator.start()
                } else if (dialog.sizeTextViews[i].alpha > 0) { // 隐藏其他
                    val animator =
                        ObjectAnimator.ofFloat(dialog.sizeTextViews[i], "alpha", 1f, 0f)
                    animator.duration = 300
                    animator.start()
                } else {
                    dialog.sizeTextViews[i].alpha = 0f
                }
            }
        }
    }
}
