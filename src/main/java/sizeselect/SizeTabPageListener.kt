/*
 * Fades the tab indicator views while the pager is dragged, and resets them when it settles.
 * onPageScrolled compares each offset with the previous one in lastOffset to pick a direction,
 * then cross-fades the current indicator with its neighbour by the offset. On idle,
 * onPageScrollStateChanged clears that state, shows only the current page's indicator and unlocks
 * tab clicks. When a tab tap moves the pager straight to settling with tabSwitching set, the drag
 * fade is skipped and onPageSelected animates instead.
 */
package sizeselect

import android.animation.ObjectAnimator
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import kotlin.jvm.internal.Ref
import kotlin.math.abs

class SizeTabPageListener(val dialog: SizeSelectDialog, val lastOffset: Ref.FloatRef) : ViewPager2.OnPageChangeCallback() {
    // 当前选中的指示Tab
    var currentTab: AppCompatTextView? = null

    // 目的地指示Tab
    var adjacentTab: AppCompatTextView? = null

    // 在滑动过程中>1=右,2=左
    var scrollDirection: Int = 0

    // 记录上一次的滑动状态
    var lastScrollState = ViewPager2.SCROLL_STATE_IDLE

    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)

        if (dialog.scrollLocked) {
            return
        }

        if (state == ViewPager2.SCROLL_STATE_IDLE) {
            lastOffset.element = 0F
            currentTab = null
            adjacentTab = null

            // After a tab-driven switch that reached idle from settling, onPageSelected's
            // animations handle the indicators, so the alphas are not forced here.
            if (!dialog.tabSwitching || lastScrollState != 2) {
                for (index in dialog.indicatorViews.indices) {
                    if (index == dialog.viewPager.currentItem) {
                        dialog.indicatorViews[index].visibility = View.VISIBLE
                        dialog.indicatorViews[index].alpha = 1f
                    } else {
                        dialog.indicatorViews[index].alpha = 0f
                    }
                }
            }
            lastScrollState = state
            dialog.tabSwitching = false

            // 解锁tab点击事件
            for (index in 0 until dialog.indicator.tabCount) {
                val tab: TabLayout.Tab? = dialog.indicator.getTabAt(index)
                tab?.view?.isClickable = true
                tab?.view?.isEnabled = true
                // Re-enables swiping, which onPageScrolled turns off during tab-driven switches.
                dialog.viewPager.isUserInputEnabled = true
            }
        }

        // Once the last state is dragging (1), only the idle branch replaces it. A swipe that goes
        // on to settle is still recorded as a drag, so the tab-switch test on state 2 matches only
        // a pager that went straight to settling.
        if (lastScrollState != 1) {
            lastScrollState = state
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)

        if (dialog.scrollLocked) {
            return
        }

        // A tab tap makes the pager settle without dragging, so swipes are blocked and the fade is
        // left to onPageSelected.
        if (dialog.tabSwitching && lastScrollState == 2) {
            dialog.viewPager.isUserInputEnabled = false
            return
        }

        // Tab clicks stay locked while pages move by drag, until the idle state unlocks them.
        if (!dialog.ignoreScroll) {
            // 锁定tab点击事件
            for (index in 0 until dialog.indicator.tabCount) {
                val tab: TabLayout.Tab? = dialog.indicator.getTabAt(index)
                tab?.view?.isClickable = false
                tab?.view?.isEnabled = false
            }
        }

        dialog.ignoreScroll = false

        // Direction detection restarts when there is no previous offset, when a page edge is
        // reached, or when the offset jumps by more than half a page, e.g. from 0.9 to 0.1 as the
        // position rolls over.
        if (lastOffset.element == 0F || positionOffset == 0F || abs(lastOffset.element - positionOffset) > 0.5f) {
            scrollDirection = 0
            lastOffset.element = 0F
            lastOffset.element = positionOffset
        }
        when (scrollDirection) {
            // Detection needs two nonzero offsets in a row. A falling offset (0.6 then 0.5) means
            // moving toward the lower page and sets 1; a rising one sets 2.
            0 -> {
                // 向右滑动,渐隐
                if (lastOffset.element > positionOffset && positionOffset != 0f && lastOffset.element != 0f) {
                    currentTab = dialog.indicatorViews[dialog.viewPager.currentItem]

                    // adjacentTab is set only when a neighbouring page exists.
                    if (dialog.viewPager.currentItem - 1 >= 0) {
                        adjacentTab = dialog.indicatorViews[dialog.viewPager.currentItem - 1]
                    }
                    scrollDirection = 1
                }

                // 向左滑动,渐显
                if (lastOffset.element < positionOffset && positionOffset != 0f && lastOffset.element != 0f) {
                    if (dialog.viewPager.currentItem + 1 < dialog.indicatorViews.size) {
                        adjacentTab = dialog.indicatorViews[dialog.viewPager.currentItem + 1]
                    }
                    currentTab = dialog.indicatorViews[dialog.viewPager.currentItem]
                    scrollDirection = 2
                }
            }

            // Moving back, the offset falls toward 0, so the current indicator fades out as the
            // lower one fades in, e.g. an offset of 0.3 gives the current indicator 0.3 and the
            // neighbour 0.7.
            1 -> {
                currentTab?.alpha = positionOffset
                adjacentTab?.visibility = View.VISIBLE
                adjacentTab?.alpha = 1 - positionOffset
            }

            // Moving forward, the offset rises from 0, e.g. 0.3 gives the current indicator 0.7
            // and the next one 0.3.
            2 -> {
                currentTab?.alpha = 1 - positionOffset
                adjacentTab?.visibility = View.VISIBLE
                adjacentTab?.alpha = positionOffset
            }
        }
        lastOffset.element = positionOffset
    }

    /**
     * Only tab-driven switches animate here. The new page's indicator fades in over 300 ms and any
     * visible other indicator fades out; hidden ones stay at alpha 0.
     */
    override fun onPageSelected(position: Int) {
        if (dialog.tabSwitching) {
            for (index in dialog.indicatorViews.indices) {
                if (index == dialog.viewPager.currentItem) {
                    dialog.indicatorViews[index].visibility = View.VISIBLE
                    val animator = ObjectAnimator.ofFloat(dialog.indicatorViews[index], "alpha", 0f, 1f)
                    animator.duration = 300
                    animator.start()
                } else {
                    if (dialog.indicatorViews[index].alpha > 0) {
                        dialog.indicatorViews[index]
                        val animator = ObjectAnimator.ofFloat(dialog.indicatorViews[index], "alpha", 1f, 0f)
                        animator.duration = 300
                        animator.start()
                    } else {
                        dialog.indicatorViews[index].alpha = 0f
                    }
                }
            }
        }
    }
}
