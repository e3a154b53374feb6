/*
 * Reacts to tab changes in NewFeaturedSingleListHolder. A selection stores the tab in the holder's
 * selectedTab, moves the pager and gives the tab the medium font. If the event switch state is 1,
 * it also uploads a tracking event with the item's subject and pageNumber. An unselection restores
 * the light font and tells that tab's fragment it is hidden.
 */
package com.peldavio.featured.holder

import android.text.TextUtils
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.common.bean.featured.NewFeaturedItemData
import com.peldavio.data.manager.TrackerDataManager
import com.google.android.material.tabs.TabLayout

class SingleListTabListener(val holder: NewFeaturedSingleListHolder, val mTopVos: ArrayList<NewFeaturedItemData>, val pageNumber: Int) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab != null) {
            // Stored first so that the next bind restores this tab and the subjectId lookup below
            // reads it.
            holder.selectedTab = tab.position
            (holder.binding.rightLayout as ViewPager2).setCurrentItem(tab.position, true)
            //取出两个布局，设置不同的字体样式
            val tabView = (holder.binding.centerLayout as TabLayout).getChildAt(0) as LinearLayout
            val tabView2 = tabView.getChildAt(tab.position) as LinearLayout
            val view = tabView2.getChildAt(1) as TextView
            view.setTextAppearance(holder.context, com.peldavio.view.R.style.font_medium_style)
            //设置tab埋点
            val subjectId = mTopVos[holder.selectedTab].subjectId
            // The returned tracker data is changed in place, and an empty subjectId keeps whatever
            // subjectId it already had.
            val data = TrackerDataManager.getTrackerData()
            if (!TextUtils.isEmpty(subjectId)) {
                data.subjectId = subjectId
            }
            data.n = pageNumber
            // The event is built and uploaded only when the switch state is 1, but the tracker
            // data is updated either way.
            if (androidx.compose.foundation.layout.EventCollectSwitch.state == 1) {
                val event = RouteUtils.createEvent("120145", "eventId", "120145")
                event.trackerData = data
                event.upload(2)
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        val tabView = (holder.binding.centerLayout as TabLayout).getChildAt(0) as LinearLayout
        // tab is forced non-null, so a null tab throws here, whereas onTabSelected ignores it.
        val tabView2 = tabView.getChildAt(tab!!.position) as LinearLayout
        val view = tabView2.getChildAt(1) as TextView
        view.setTextAppearance(holder.context, com.peldavio.view.R.style.font_light_style)

        // holder.fragments is indexed by tab.position, which matches the page order that bind
        // built.
        holder.fragments[tab.position].onHiddenChanged(true)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {}

}
