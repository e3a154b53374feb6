/*
 * Reacts to app-bar offset changes for one of two host screens, picked by type. Type 0 casts the
 * host to DesignerInspirationActivity and toggles the title bar's title. Any other type casts it
 * to FeaturedSingleSpuActivity, which either fades its header when it has a top image or else
 * toggles its own tvTitle. If type and host class do not match, the first offset callback throws
 * ClassCastException.
 */
package com.peldavio.designer.activity

import android.graphics.Rect
import android.view.View
import com.blankj.utilcode.util.SizeUtils
import viewutil.ViewUtils
import com.blankj.utilcode.util.LogUtils
import com.peldavio.common.base.CommonActivity
import com.peldavio.featured.activity.FeaturedSingleSpuActivity
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

class AppBarOffsetListener2(
    private val activity: CommonActivity<*>,
    private val type: Int,
) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        when (type) {
            0 -> {
                val rect = Rect()
                (activity as DesignerInspirationActivity).viewBinding.titleView.getGlobalVisibleRect(rect)
                // When the title view's visible bottom edge is at or above the top of the screen
                // (0 or less), the title moves into the title bar.
                if (rect.bottom <= 0) {
                    //展示标题
                    activity.baseBinding.titleBar.setTitleVisibility(View.VISIBLE)
                } else {
                    activity.baseBinding.titleBar.setTitleVisibility(View.GONE)
                }
            }

            else -> {
                val scrollRange: Float
                if ((activity as FeaturedSingleSpuActivity).hasTopImage) {
                    // verticalOffset is 0 when the bar is expanded and grows negative as it
                    // collapses, so negating it gives the pixels scrolled.
                    val scroll: Int = -verticalOffset
                    // Scrollable range is the first app-bar child's height minus 88dp; e.g. a
                    // 1000px child at 3x density (88dp = 264px) gives 736px.
                    scrollRange = (activity.binding.appBarLayout.getChildAt(0).height - SizeUtils.dp2px(88f)).toFloat()
                    // Alpha grows linearly with the scroll, e.g. 368px of 736px gives 0.5.
                    activity.setHeaderAlpha(abs(scroll / scrollRange))
                    // Snaps to fully opaque within 10px of the end and fully transparent within
                    // the first 10px, overriding the linear value set just before.
                    if ((scrollRange - scroll) < 10f) {
                        activity.setHeaderAlpha(1f)
                    } else if (scroll < 10) {
                        activity.setHeaderAlpha(0f)
                    }
                } else {
                    val r = Rect()
                    activity.binding.header.getGlobalVisibleRect(r)
                    LogUtils.e("rect.bottom - viewBinding.flHeadBg.height = " + (r.bottom - activity.binding.flHeadBg.height))
                    // Without a top image, tvTitle shows once the header's visible bottom is no
                    // lower than the header background's height.
                    if (r.bottom - activity.binding.flHeadBg.height <= 0) {
                        ViewUtils.setVisible(activity.binding.tvTitle, true)
                    } else {
                        ViewUtils.setVisible(activity.binding.tvTitle, false)
                    }
                }
            }
        }
    }
}
