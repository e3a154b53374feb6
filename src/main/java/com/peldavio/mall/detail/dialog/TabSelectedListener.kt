/*
 * Tab listener that keeps the dialog's ViewPager2 and tab styling in step: selecting a tab moves
 * the pager and sets its text to the medium style, while unselecting restyles it light and sets
 * isReadOnly, which TabPageChangeListener reads as a tab-driven page change.
 */
package com.peldavio.mall.detail.dialog

import android.widget.LinearLayout
import android.widget.TextView
import com.peldavio.mall.R
import com.google.android.material.tabs.TabLayout

class TabSelectedListener (val dialog: SizeSelectDialog) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: com.google.android.material.tabs.TabLayout.Tab?) {
        dialog.viewPager.currentItem = tab?.position ?: 0
        val tabStrip = dialog.indicator.getChildAt(0) as LinearLayout
        // Assumes each tab view is a LinearLayout whose second child is the TextView; any other
        // layout throws ClassCastException.
        val tabView = tabStrip.getChildAt(tab?.position ?: 0) as LinearLayout
        val textView = tabView.getChildAt(1) as TextView
        textView.setTextAppearance(dialog.context, R.style.font_medium_style)
    }

    override fun onTabUnselected(tab: com.google.android.material.tabs.TabLayout.Tab?) {
        val tabStrip = dialog.indicator.getChildAt(0) as LinearLayout
        val tabView = tabStrip.getChildAt(tab!!.position) as LinearLayout
        val textView = tabView.getChildAt(1) as TextView
        textView.setTextAppearance(dialog.context, R.style.font_light_style)
        dialog.isReadOnly = true
    }

    override fun onTabReselected(tab: com.google.android.material.tabs.TabLayout.Tab?) {

    }
}
