/*
 * Links TabLayout selection to the ViewPager2 page and switches each tab's text between medium and
 * light styles. Unselecting a tab sets needsRefresh, which PageScrollListener uses to fade titles
 * in and skip settle frames.
 */
package app.sizetab

import android.widget.LinearLayout
import android.widget.TextView
import com.peldavio.purchase.R
import com.google.android.material.tabs.TabLayout

/**
 * Tab选择监听器
 * 处理Tab切换事件
 */
class TabSelectListener(val controller: SizeSelectDialog2) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        controller.viewPager.currentItem = tab?.position ?: 0
        // Reads the tab strip as the indicator's first child, and the text view as child 1 of each
        // tab. A null tab falls back to position 0.
        val tabL = (controller.indicator.getChildAt(0) as LinearLayout).getChildAt(tab?.position ?: 0) as LinearLayout
        val tv2 = tabL.getChildAt(1) as TextView
        tv2.setTextAppearance(controller.context, R.style.font_medium_style)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        val tabL = (controller.indicator.getChildAt(0) as LinearLayout).getChildAt(tab!!.position) as LinearLayout
        val tv2 = tabL.getChildAt(1) as TextView
        tv2.setTextAppearance(controller.context, R.style.font_light_style)
        controller.needsRefresh = true
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        // 重新选中Tab时不做处理
    }
}
