/*
 * Keeps the pager and the tab titles in step with tab taps. TabLayout reports the unselect before
 * the select, so tabSwitching is already true when the pager moves.
 */
package sizeselect

import android.widget.LinearLayout
import android.widget.TextView
import com.peldavio.user.R
import com.google.android.material.tabs.TabLayout

class SizeTabSelectListener(val dialog: SizeSelectDialog) : TabLayout.OnTabSelectedListener {
    // 选中:切换页面并加粗标题
    override fun onTabSelected(tab: TabLayout.Tab?) {
        dialog.viewPager.currentItem = tab?.position ?: 0
        // The title is reached by position: the strip is the TabLayout's first child, and index 1
        // in each tab is cast to TextView.
        val tabLayout: LinearLayout = (dialog.indicator.getChildAt(0) as LinearLayout).getChildAt(tab?.position ?: 0) as LinearLayout
        (tabLayout.getChildAt(1) as TextView).setTextAppearance(dialog.context, R.style.font_medium_style)
    }

    // 取消选中:还原标题样式并标记正在切换
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        val tabLayout: LinearLayout = (dialog.indicator.getChildAt(0) as LinearLayout).getChildAt(tab!!.position) as LinearLayout
        (tabLayout.getChildAt(1) as TextView).setTextAppearance(dialog.context, R.style.font_light_style)
        dialog.tabSwitching = true
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
