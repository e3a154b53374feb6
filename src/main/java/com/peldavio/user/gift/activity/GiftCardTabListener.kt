/*
 * Keeps the view pager and the tab labels in step with the tab layout: selecting a tab moves the
 * pager to that tab's position and styles its label, and unselecting a tab sets its label back to
 * the light style.
 */
package com.peldavio.user.gift.activity

import android.widget.LinearLayout
import android.widget.TextView
import com.peldavio.user.R
import com.google.android.material.tabs.TabLayout

class GiftCardTabListener(private val activity: MyGiftCardActivity) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        activity.apply {
            viewBinding.viewPagerDesigner.currentItem = tab.position
            // Expects the tab strip's first child to be a LinearLayout holding one LinearLayout
            // per tab, with the label at index 1; any other layout makes these casts throw.
            val vg = (viewBinding.tab.getChildAt(0) as LinearLayout).getChildAt(tab.position) as LinearLayout
            val tabTextView = vg.getChildAt(1) as TextView
            styleTabText(tabTextView)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        activity.apply {
            val vg = (viewBinding.tab.getChildAt(0) as LinearLayout).getChildAt(tab.position) as LinearLayout
            val tabTextView = vg.getChildAt(1) as TextView
            tabTextView.setTextAppearance(getActivity(), R.style.font_light_style)
            // Setting the text appearance is followed by turning off the font padding, so that the
            // unselected label has no font padding.
            tabTextView.includeFontPadding = false
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
