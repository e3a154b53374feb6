/*
 * Keeps the detail pager and the tab titles in step with the selected tab, and sends a click event
 * for the first two tabs. Each title is reached through the TabLayout's first child, taking the
 * tab view at the tab's position and then its child 1 as a TextView. The casts throw if the tab
 * views are laid out differently. The selected title gets the medium font and the one left gets
 * the light style.
 */
package com.peldavio.user.point.ui

import android.widget.LinearLayout
import android.widget.TextView
import track.TrackEventBuilder
import com.peldavio.user.R
import com.google.android.material.tabs.TabLayout

class PointDetailTabListener(
    private val activity: MyPointDetailActivity
) : TabLayout.OnTabSelectedListener {
    
    override fun onTabSelected(tab: TabLayout.Tab) {
        // Tabs after index 1 send no event but still switch the page.
        when (tab.position) {
            0 -> TrackEventBuilder("170502").send()
            1 -> TrackEventBuilder("170503").send()
        }
        activity.viewBinding.viewPagerDesigner.currentItem = tab.position
        val tabLayout = activity.viewBinding.tabs.getChildAt(0) as LinearLayout
        val topLayout = tabLayout.getChildAt(tab.position) as LinearLayout
        val topTitleTv = topLayout.getChildAt(1) as TextView
        activity.applyMediumFont(topTitleTv)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        val tabLayout = activity.viewBinding.tabs.getChildAt(0) as LinearLayout
        val topLayout = tabLayout.getChildAt(tab.position) as LinearLayout
        val topTitleTv = topLayout.getChildAt(1) as TextView
        topTitleTv.setTextAppearance(activity.getActivity(), R.style.font_light_style)
        topTitleTv.includeFontPadding = false
    }

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
