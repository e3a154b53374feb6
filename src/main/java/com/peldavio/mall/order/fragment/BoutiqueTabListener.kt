/*
 * Reacts to tab changes in the boutique order list. Selecting a tab reports that tab's page event,
 * switches its custom label to the medium font style and tells every child fragment whether it is
 * now the visible one. Unselecting switches the label back to the light style, and reselecting
 * does nothing.
 */
package com.peldavio.mall.order.fragment

import android.widget.TextView
import app.base.callback.StateListener
import com.google.android.material.tabs.TabLayout
import com.peldavio.mall.R
import track.TrackEventBuilder
import ui.binding.OrderListBinding2

class BoutiqueTabListener(val fragment: BoutiqueOrderFragment) :
    TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        val position = tab.position
        // pageEventIds is indexed by tab position, so it needs one entry for every tab.
        TrackEventBuilder(fragment.pageEventIds[position]).report()
        val selectedTab = (fragment.viewBinding as OrderListBinding2).myOrdersTab.getTabAt(position)
        val tabText =
            selectedTab?.view?.tab?.customView?.findViewById<TextView>(R.id.tab_text)
        tabText?.setTextAppearance(fragment.activity, R.style.font_medium_style)

        // 通知各子页面是否为当前选中页
        val tabPosition = tab.position
        // Every child fragment must implement StateListener or the cast throws. Only the
        // selected index gets true.
        for (i in 0 until fragment.tabFragments.size) {
            if (i == tabPosition) {
                (fragment.tabFragments[i] as StateListener).onStateChanged(true)
            } else {
                (fragment.tabFragments[i] as StateListener).onStateChanged(false)
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        // Looks the tab up again by position on the bound TabLayout. The local name shadows the
        // parameter.
        val tab =
            (fragment.viewBinding as OrderListBinding2).myOrdersTab.getTabAt(tab.position)
        val tabText = tab?.view?.tab?.customView?.findViewById<TextView>(R.id.tab_text)
        tabText?.setTextAppearance(fragment.activity, R.style.font_light_style)
    }

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
