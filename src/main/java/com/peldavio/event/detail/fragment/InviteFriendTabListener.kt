/*
 * Keeps a tab row and its ViewPager2 in step and marks the current tab by font style. Selecting a
 * tab moves the fragment's pager to that position, gives the tab's text a medium style and, when
 * collection is switched on, sends a tracking event carrying the position. Unselecting sets a
 * light style, so only the current tab shows as medium.
 */
package com.peldavio.event.detail.fragment

import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.foundation.layout.EventCollectSwitch
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.event.R
import com.google.android.material.tabs.TabLayout

class InviteFriendTabListener(private val fragment: InviteFriendFragment) :
    TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab != null) {
            fragment.viewBinding.vp2.setCurrentItem(tab.position)
            val tabStrip = fragment.viewBinding.tab.getChildAt(0) as LinearLayout
            // Reaches into the TabLayout's view tree: its first child is taken as the strip of tab
            // views, and the child at index 1 of each tab view as its TextView; another layout
            // makes these casts throw.
            val tabView = tabStrip.getChildAt(tab.position) as LinearLayout
            val tabTextView = tabView.getChildAt(1) as TextView
            tabTextView.setTextAppearance(fragment.activity, R.style.font_medium_style)
            tabTextView.includeFontPadding = false
            // report the selected tab
            val trackerData = TrackerDataManager.createTrackerData()
            // The event's type field carries the zero-based tab position.
            trackerData.type = tab.position
            // The tracking event is sent only when EventCollectSwitch.state is 1. The pager and style changes happen
            // regardless.
            if (EventCollectSwitch.state == 1) {
                val event = RouteUtils.createRouter("175502", "eventId", "175502")
                event.trackerData = trackerData
                event.send(2)
            }
        }
    }

    /**
     * Unlike onTabSelected, this method takes a non-null tab and does no null check.
     */
    override fun onTabUnselected(tab: TabLayout.Tab) {
        val tabStrip = fragment.viewBinding.tab.getChildAt(0) as LinearLayout
        val tabView = tabStrip.getChildAt(tab.position) as LinearLayout
        val tabTextView = tabView.getChildAt(1) as TextView
        tabTextView.setTextAppearance(fragment.activity, R.style.font_light_style)
        tabTextView.includeFontPadding = false
    }

    /**
     * Reselecting the current tab moves nothing and sends no event.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {

    }
}
