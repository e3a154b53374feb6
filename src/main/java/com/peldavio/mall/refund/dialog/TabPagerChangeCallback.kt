/*
 * Cross-fades SizeSelectDialog's per-tab views while its ViewPager2 is swiped, and locks tab
 * clicks until the scroll goes idle. Scroll frames use the shared lastOffset to find a direction,
 * then set alpha on the current view and its neighbour. When a tab selection (isDirty) drives a
 * settling scroll, onPageSelected plays 300 ms fades instead. When pageSelectable is true, both
 * scroll callbacks do nothing.
 */
package com.peldavio.mall.refund.dialog

import android.animation.ObjectAnimator
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import kotlin.jvm.internal.Ref
import kotlin.math.abs

class TabPagerChangeCallback(val dialog: SizeSelectDialog,private val lastOffset: Ref.FloatRef) : ViewPager2.OnPageChangeCallback() {
    /**
     * Once DRAGGING is recorded it stays until idle, so SETTLING is seen only for scrolls that no
     * drag started.
     */
    private var lastScrollState = 0
    private var direction = 0 //0:无 ,1:向前一页滑动,2:向后一页滑动
    /**
     * These are the view being faded out and its neighbour. Both are cleared at idle, and the
     * neighbour stays null past either end of the list.
     */
    private var leftView: AppCompatTextView? = null
    private var rightView: AppCompatTextView? = null

    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        if (dialog.pageSelectable) return
        when (state) {
            ViewPager2.SCROLL_STATE_IDLE -> {
                lastOffset.element = 0f
                leftView = null
                rightView = null
                // Shows only the current page's view at full alpha, except after a tab-driven
                // settle, whose animations are left to finish.
                if (!dialog.isDirty || lastScrollState != ViewPager2.SCROLL_STATE_SETTLING) {
                    for (i in dialog.tabViews.indices) {
                        if (i == dialog.viewPager.currentItem) {
                            dialog.tabViews[i].visibility = View.VISIBLE
                            dialog.tabViews[i].alpha=1f
                        } else {
                            dialog.tabViews[i].alpha=0f
                        }
                    }
                }
                lastScrollState = state
                dialog.isDirty = false
                // Undoes the locks set during the scroll: every tab becomes clickable again and
                // the pager accepts swipes again.
                val len = dialog.indicator.tabCount
                var t: TabLayout.Tab?
                var v: View?
                for (i in 0 until len) {
                    t = dialog.indicator.getTabAt(i)
                    v = t?.view
                    v?.isClickable = true
                    v?.isEnabled = true

                    dialog.viewPager.isUserInputEnabled=true
                }
            }
        }
        if (lastScrollState != ViewPager2.SCROLL_STATE_DRAGGING) {
            lastScrollState = state
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        if (dialog.pageSelectable) return
        // During a tab-driven scroll, swipes are blocked and no frame-by-frame fading happens.
        if (dialog.isDirty && lastScrollState == ViewPager2.SCROLL_STATE_SETTLING) {
            dialog.viewPager.isUserInputEnabled=false
            return
        }

        // Tabs are locked on each frame unless canScroll was set, and it is cleared right after.
        if (!dialog.canScroll) {
            var len = dialog.indicator.tabCount
            for (i in 0 until len) {
                val t = dialog.indicator.getTabAt(i)
                val v = t?.view

                v?.isClickable = false
                v?.isEnabled = false
            }
        }

        dialog.canScroll = false
        // Resets the direction on the first frame, at a whole page, or on a jump over 0.5, such as
        // 0.95 to 0.02. The direction is then decided on the next frame.
        if (lastOffset.element == 0f || positionOffset == 0f || abs(lastOffset.element - positionOffset) > 0.5f) {
            direction = 0
            lastOffset.element = 0f
            lastOffset.element = positionOffset
        }

        // For example, dragging back from item 2 at offset 0.7 gives item 2's view alpha 0.7 and
        // item 1's view 0.3. Dragging forward from item 1 at offset 0.2 gives 0.8 and 0.2.
        if (direction != 0) {
            if (direction == 1) {
                leftView?.alpha=(positionOffset)
                rightView?.visibility=(View.VISIBLE)
                rightView?.alpha=(1 - positionOffset)
            } else if (direction == 2) {
                leftView?.alpha=(1 - positionOffset)
                rightView?.visibility=(View.VISIBLE)
                rightView?.alpha=(positionOffset)
            }
        } else {
            // A falling offset means the scroll is heading to the previous page, and a rising
            // offset means the next page.
            if (lastOffset.element > positionOffset && positionOffset != 0f && lastOffset.element != 0f) {
                leftView = dialog.tabViews[dialog.viewPager.currentItem]
                if (dialog.viewPager.currentItem - 1 >= 0) rightView = dialog.tabViews[dialog.viewPager.currentItem - 1]
                direction = 1
            }

            if (lastOffset.element < positionOffset && positionOffset != 0f && lastOffset.element != 0f) {
                if (dialog.viewPager.currentItem + 1 < dialog.tabViews.size) rightView = dialog.tabViews[dialog.viewPager.currentItem + 1]
                leftView = dialog.tabViews[dialog.viewPager.currentItem]
                direction = 2
            }

        }
        lastOffset.element = positionOffset
    }

    override fun onPageSelected(position: Int) {
        // Only tab-driven scrolls animate here. Swipes rely on onPageScrolled and the idle snap.
        if (dialog.isDirty) {
            for (i in dialog.tabViews.indices) {
                if (i == dialog.viewPager.currentItem) {
                    dialog.tabViews[i].visibility=(View.VISIBLE)
                    val animator: ObjectAnimator =  ObjectAnimator.ofFloat(dialog.tabViews[i], "alpha",0f, 1f)
                    animator.duration=300
                    animator.start()

                } else {

                    // Views that are already hidden are set to 0 directly, so they don't flash up
                    // to alpha 1.
                    if (dialog.tabViews[i].alpha > 0f) {
                        val animator: ObjectAnimator =  ObjectAnimator.ofFloat(dialog.tabViews[i], "alpha",1f, 0f)
                        animator.duration=300
                        animator.start()
                    } else dialog.tabViews[i].alpha=(0f)

                }
            }
        }
    }
}
