/*
 * Cross-fades the per-page title views of SizeSelectDialog2 while its ViewPager2 is dragged, and
 * restores them when scrolling stops. onPageScrolled compares each offset with the previous one,
 * held in the passed-in lastOffset reference, to decide once per gesture whether the offset is
 * falling (state 1) or rising (state 2). It then caches the current and neighbouring title views
 * and sets their alpha from the offset. While scrolling, tab views are made unclickable. At idle,
 * onPageScrollStateChanged clears the cached views and offset, re-enables tabs and input, and
 * snaps titles to the selected page. When needsRefresh is set, onPageSelected fades titles with
 * 300 ms animators instead. Every callback returns early while mShouldAnimate is set.
 */
package app.sizetab

import android.animation.ObjectAnimator
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.jvm.internal.Ref
import kotlin.math.abs

/**
 * 自定义ViewPager2页面滚动监听器
 * 处理滚动过程中的视觉效果和状态切换
 */
class PageScrollListener(
    val controller: SizeSelectDialog2,
    val lastOffset: Ref.FloatRef,
) : ViewPager2.OnPageChangeCallback() {

    /**
     * Title view of the selected page during the current gesture; it is chosen when slideState
     * leaves 0 and cleared at idle.
     */
    var currentView: View? = null
    var adjacentView: View? = null
    /**
     * 0 means the direction is not known yet, 1 means the offset is falling (pairs the current
     * title with the previous one), and 2 means it is rising (pairs it with the next one).
     */
    var slideState = 0
    /**
     * Once DRAGGING is stored, only the idle branch replaces it, so a settle that follows a drag
     * still reads as DRAGGING here.
     */
    var lastScrollState = 0

    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        if (controller.mShouldAnimate) {
            return
        }

        when (state) {
            ViewPager2.SCROLL_STATE_IDLE -> {
                lastOffset.element = 0f
                currentView = null
                adjacentView = null

                // A settle that did not follow a drag, with needsRefresh set, comes after a tab
                // change. onPageSelected animators handle the titles then, so the snap is skipped.
                if (!(controller.needsRefresh && lastScrollState == ViewPager2.SCROLL_STATE_SETTLING)) {
                    for (i in 0 until controller.tabTextViews.size) {
                        if (i == controller.viewPager.currentItem) {
                            controller.tabTextViews[i].visibility = View.VISIBLE
                            controller.tabTextViews[i].alpha = 1.0f
                        } else {
                            controller.tabTextViews[i].alpha = 0f
                        }
                    }
                }
                lastScrollState = state
                controller.needsRefresh = false
                for (index in 0 until controller.indicator.tabCount) {
                    val tab = controller.indicator.getTabAt(index)
                    tab?.customView?.apply {
                        isClickable = true
                        isEnabled = true
                    }
                    controller.viewPager.isUserInputEnabled = true
                }
            }

            else -> { /* SCROLL_STATE_DRAGGING, SCROLL_STATE_SETTLING */
            }
        }

        if (lastScrollState != ViewPager2.SCROLL_STATE_DRAGGING) {
            lastScrollState = state
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)

        if (controller.mShouldAnimate) {
            return
        }

        if (controller.needsRefresh && lastScrollState == ViewPager2.SCROLL_STATE_SETTLING) {
            controller.viewPager.isUserInputEnabled = false
            return
        }

        if (!controller.isFirstLoad) {
            for (index in 0 until controller.indicator.tabCount) {
                val tab = controller.indicator.getTabAt(index)
                tab?.customView?.apply {
                    isClickable = false
                    isEnabled = false
                }
            }
        }
        controller.isFirstLoad = false

        // Restarts direction detection on the first frame, on a zero offset, or when the offset
        // jumps by more than 0.5, e.g. 0.95 to 0.05 when the position moves on.
        if (lastOffset.element == 0f || positionOffset == 0f || abs(lastOffset.element - positionOffset) > 0.5f) {
            slideState = 0
            lastOffset.element = 0f
            lastOffset.element = positionOffset
        }

        // Example: on currentItem 2, offsets 0.30 then 0.25 pick title 2 as current and title 1 as
        // adjacent. On the next frame at 0.20, title 2 gets alpha 0.20 and title 1 gets alpha
        // 0.80.
        when (slideState) {
            0 -> {
                if (lastOffset.element > positionOffset && positionOffset != 0f && lastOffset.element != 0f) {
                    currentView = controller.tabTextViews[controller.viewPager.currentItem]
                    if (controller.viewPager.currentItem - 1 >= 0) {
                        adjacentView = controller.tabTextViews[controller.viewPager.currentItem - 1]
                    }

                    slideState = 1
                }

                if (lastOffset.element < positionOffset && positionOffset != 0f && lastOffset.element != 0f) {
                    if (controller.viewPager.currentItem + 1 < controller.tabTextViews.size) {
                        adjacentView = controller.tabTextViews[controller.viewPager.currentItem + 1]
                    }
                    currentView = controller.tabTextViews[controller.viewPager.currentItem]
                    slideState = 2
                }
            }

            1 -> {
                currentView?.alpha = positionOffset
                adjacentView?.visibility = View.VISIBLE
                adjacentView?.alpha = 1 - positionOffset
            }

            2 -> {
                currentView?.alpha = 1 - positionOffset
                adjacentView?.visibility = View.VISIBLE
                adjacentView?.alpha = positionOffset
            }
        }
        // Kept in the passed-in reference for the next callback's direction check.
        lastOffset.element = positionOffset

    }

    /**
     * Acts only when needsRefresh is set. The selected title fades from 0 to 1 over 300 ms, any
     * other title with alpha above 0 fades from 1 to 0, and the rest are pinned at 0.
     */
    override fun onPageSelected(position: Int) {
        // 切换Tab后，以淡入淡出动画更新标题显示
        if (controller.needsRefresh) {
            for (i in 0 until controller.tabTextViews.size) {
                if (i == controller.viewPager.currentItem) {
                    controller.tabTextViews[i].visibility = View.VISIBLE
                    val animator = ObjectAnimator.ofFloat(controller.tabTextViews[i], "alpha", 0f, 1f)
                    animator.duration = 300
                    animator.start()
                } else {
                    if (controller.tabTextViews[i].alpha > 0) {
                        controller.tabTextViews[i]
                        val animator = ObjectAnimator.ofFloat(controller.tabTextViews[i], "alpha", 1f, 0f)
                        animator.duration = 300
                        animator.start()
                    } else {
                        controller.tabTextViews[i].alpha = 0f
                    }
                }
            }
        }

    }
}
