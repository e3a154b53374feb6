/*
 * Keeps the order list's tabs in step with the selected tab. Selecting a tab records its tracking
 * event, switches its label to the medium text style, and tells every fragment in tabFragments
 * whether it is now the active one. Unselecting a tab switches its label to the light style, and
 * reselecting does nothing.
 */
package com.peldavio.mall.order.activity

import android.widget.TextView
import app.base.callback.StateListener
import com.google.android.material.tabs.TabLayout
import com.peldavio.mall.R
import track.TrackEventBuilder
import ui.binding.OrderListBinding2

/**
 * 切换tab的监听
 */
class OrderTabSelectionListener(private val activity: MyOrdersListActivity) :
    TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        // eventIds must have an entry for every tab position.
        val t = TrackEventBuilder(activity.eventIds[tab.position])
        t.track()
        // The label is found by R.id.tab_text inside the tab's custom view. If the tab, its custom
        // view or that TextView is missing, the style change is skipped.
        val textView1 = (activity.viewBinding as OrderListBinding2).myOrdersTab.getTabAt(tab.position)?.view?.tab
            ?.customView?.findViewById<TextView>(R.id.tab_text)
        if (textView1 != null) {
            textView1.setTextAppearance(activity.activity, R.style.font_medium_style)
        }
        // Exactly one fragment, the one at the selected position, gets true. Every fragment must
        // implement StateListener.
        for (i in activity.tabFragments.indices) {
            if (i == tab.position) {
                (activity.tabFragments[i] as StateListener).onStateChanged(true)
            } else {
                (activity.tabFragments[i] as StateListener).onStateChanged(false)
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        // Looks up the label the same way as onTabSelected, so a tab without that TextView keeps
        // its current style.
        val textView = (activity.viewBinding as OrderListBinding2).myOrdersTab.getTabAt(tab.position)?.view?.tab
            ?.customView?.findViewById<TextView>(R.id.tab_text)
        if (textView != null) {
            textView.setTextAppearance(activity.activity, R.style.font_light_style)
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
