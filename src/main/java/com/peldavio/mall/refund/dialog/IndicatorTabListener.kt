/*
 * Keeps SizeSelectDialog's pager and tab labels in step with its TabLayout. Selecting a tab moves
 * the pager and gives its label the medium font. Unselecting gives the label the light font and
 * sets isDirty, which TabPagerChangeCallback reads to choose animated fades.
 */
package com.peldavio.mall.refund.dialog

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.peldavio.mall.R
import com.google.android.material.tabs.TabLayout

class IndicatorTabListener(val dialog: SizeSelectDialog): TabLayout.OnTabSelectedListener{

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab falls back to page 0.
        dialog.viewPager.currentItem = tab?.position ?: 0
        // This depends on the TabLayout's layout: child 0 is the tab strip, and each tab is a
        // LinearLayout whose child 1 is the label.
        val textView = (((dialog.indicator.getChildAt(0) as LinearLayout).getChildAt(tab?.position ?: 0) as LinearLayout).getChildAt(
            1
        ) as TextView)
        textView.setTextAppearance(dialog.context, R.style.font_medium_style)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        val textView = ((((dialog.indicator as ViewGroup).getChildAt(0) as LinearLayout).getChildAt(tab!!.position) as LinearLayout).getChildAt(
            1
        ) as TextView)
        textView.setTextAppearance(dialog.context, R.style.font_light_style)
        dialog.isDirty = true
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }
}
