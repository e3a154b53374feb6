/*
 * Keeps a ranking holder's tab strip, pager and tracking in step. Selecting a tab sends a tracking
 * event, records the tab on the holder, moves the view pager and switches the tab's label to the
 * medium font. Unselecting switches the label back to the light font and tells that tab's fragment
 * it is hidden. Labels are found by position inside the TabLayout's first child, taking child 1 of
 * each tab view as a TextView. A tab layout of another shape makes these casts throw.
 */
package com.peldavio.featured.holder

import android.text.TextUtils
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.foundation.layout.EventCollectSwitch
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.common.bean.featured.NewFeaturedRankingData
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.view.R
import com.google.android.material.tabs.TabLayout
import java.util.ArrayList

class RankingTabListener(
    val rankings: ArrayList<NewFeaturedRankingData>,
    val owner: NewFeaturedRankingHolder
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab == null) return
        // owner.selectedTab still holds the earlier tab here; it is overwritten only after the
        // event is sent.
        val chartId = rankings[owner.selectedTab].chartId
        val data = TrackerDataManager.createTrackerData()
        // An empty or null chartId is left off the payload.
        if (!TextUtils.isEmpty(chartId)) {
            data.setChartId(chartId)
        }
        data.setH(tab.position)
        // The event is uploaded only when EventCollectSwitch.state equals 1.
        if (EventCollectSwitch.state == 1) {
            val router = RouteUtils.createRouter("120138", "eventId", "120138")
            router.payload = data
            router.upload(2)
        }
        owner.selectedTab = tab.position
        owner.binding.viewPager.setCurrentItem(tab.position, true)
        // The tab strip is the TabLayout's first child, and each tab view is indexed by tab
        // position.
        val tabView = (owner.binding.tabLayout.getChildAt(0) as LinearLayout).getChildAt(tab.position) as LinearLayout
        val selectTv = tabView.getChildAt(1) as TextView
        selectTv.setTextAppearance(owner.context, R.style.font_medium_style)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        val tabView = (owner.binding.tabLayout.getChildAt(0) as LinearLayout).getChildAt(tab!!.position) as LinearLayout
        val selectTv = tabView.getChildAt(1) as TextView
        selectTv.setTextAppearance(owner.context, R.style.font_light_style)
        // fragments is indexed by tab position, so it must list one fragment per tab in the same
        // order.
        owner.fragments[tab.position].onHiddenChanged(true)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
