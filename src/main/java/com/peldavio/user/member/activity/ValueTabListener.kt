/*
 * Keeps MemberValueDetailActivity's pager and tab label styles in step with the indicator. A
 * selected tab switches the page and gets a medium label, and an unselected tab goes back to
 * light.
 */
package com.peldavio.user.member.activity

import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.peldavio.user.R

class ValueTabListener(val activity: MemberValueDetailActivity) :
    TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        // Uses the same path into the views as initView: the strip at child 0, the tab at its
        // position and the label at child 1. If the indicator's layout differs, these casts throw.
        val mTabStrip = activity.viewBinding.indicator.getChildAt(0) as LinearLayout
        val tabView = mTabStrip.getChildAt(tab.position) as LinearLayout
        val textView = tabView.getChildAt(1) as TextView
        textView.setTextAppearance(activity.getActivity(), R.style.font_light_style)
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        activity.viewBinding.viewPager.currentItem = tab.position
        val mTabStrip = activity.viewBinding.indicator.getChildAt(0) as LinearLayout
        val tabView = mTabStrip.getChildAt(tab.position) as LinearLayout
        val textView = tabView.getChildAt(1) as TextView
        textView.setTextAppearance(activity.getActivity(), R.style.font_medium_style)
    }
}
