/*
 * Listens for global layout passes, and mode picks the target type: mode 0 scrolls the form so the
 * keyboard leaves the root layout visible, and any other value rebinds a campaign ViewPager2.
 */
package com.peldavio.fabs.activity

import android.graphics.Rect
import android.view.ViewTreeObserver
import androidx.viewpager2.widget.ViewPager2
import com.peldavio.featured.holder.CampaignPagerViewHolder

/**
 * 按 [mode] 分派的 ViewTreeObserver.OnGlobalLayoutListener。
 *
 * @param target 监听所属的 Activity 或 ViewHolder。
 * @param mode 0 = AddFabLineActivity：软键盘弹出时滚动内容；
 *   其余 = CampaignPagerViewHolder：重新绑定 ViewPager2。
 */
@Suppress("UNUSED_PARAMETER")
class LayoutChangeListener(
    private val target: Any,
    private val mode: Int,
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        when (mode) {
            0 -> {
                // AddFabLineActivity
                val a = target as AddFabLineActivity
                // The flag lets the activity turn off keyboard scrolling without removing the
                // listener.
                if (a.skipKeyboardScroll) return

                val outRect = Rect()
                a.window.decorView.getWindowVisibleDisplayFrame(outRect)
                val screenHeight = a.window.decorView.height
                val softKeyboardHeight = screenHeight - outRect.bottom
                val contentInvisibleHeight = screenHeight - a.viewBinding.layoutRoot.bottom
                // Example: decor height 2000, visible bottom 1200 gives a keyboard height of 800;
                // root bottom 1900 gives 100 already hidden, so the scroll offset is 700.
                val rootInvisibleHeight = softKeyboardHeight - contentInvisibleHeight

                // A keyboard height of 400 px or less never scrolls, and a non-positive offset
                // means the root is already clear of the keyboard.
                if (softKeyboardHeight > 400) {
                    if (rootInvisibleHeight > 0) {
                        a.viewBinding.scrollView.scrollTo(0, rootInvisibleHeight)
                    }
                }
            }
            else -> {
                // CampaignPagerViewHolder
                val holder = target as CampaignPagerViewHolder
                val viewPager: ViewPager2 = holder.binding.viewPager
                // This runs on every layout pass, so the pager is rebound each time.
                holder.bindPager(viewPager)
            }
        }
    }
}
