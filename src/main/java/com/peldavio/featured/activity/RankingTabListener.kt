/*
 * Keeps FeaturedRankingActivity in step with its TabLayout. Selecting a tab sends a tracking event
 * with that chart's chartId, stores the index as currentIndex, moves the pager, swaps in the
 * chart's share data, restyles and scrolls the tab, and preloads the neighbouring charts.
 * rankingList must follow the tab order, since tab.position indexes it directly. A tab that loses
 * selection gets the light text style back.
 */
package com.peldavio.featured.activity

import android.text.TextUtils
import androidx.compose.foundation.layout.EventCollectSwitch
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.common.bean.featured.NewFeaturedRankingData
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.view.R
import com.google.android.material.tabs.TabLayout

class RankingTabListener(
    val activity: FeaturedRankingActivity,
    val rankingList: ArrayList<NewFeaturedRankingData>
) : TabLayout.OnTabSelectedListener {
    /**
     * This getter reads the binding again on every access instead of keeping a reference.
     */
    private val viewPager get() = activity.viewBinding.vp2

    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab != null) {
            // A tab position outside rankingList throws IndexOutOfBoundsException.
            val chartId = rankingList[tab.position].chartId

            val trackerData = TrackerDataManager.createTrackerData()
            if (!TextUtils.isEmpty(chartId)) {
                trackerData.chartId = chartId
            }
            // This event is sent whenever the switch is 1; no isEventFiltered check applies here.
            if (EventCollectSwitch.state == 1) {
                val event = RouteUtils.createEvent("", "eventId", "")
                event.data = trackerData
                event.send(2)
            }
            // currentIndex is written first because the pager move, share data and preload below
            // all read it back.
            activity.currentIndex = tab.position
            val currentIndex = activity.currentIndex

            // 立即更新ViewPager
            viewPager.setCurrentItem(currentIndex)
            activity.shareBean = rankingList[activity.currentIndex].shareModel
            // 设置新选中tab的样式
            activity.getTabTextView(tab.position)?.setTextAppearance(activity, R.style.font_medium_style)
            // 滚动到选中的tab位置
            activity.scrollTabToPosition(tab.position)
            activity.preloadAdjacentCharts(activity.currentIndex)
        }
    }

    /**
     * Restores the light style so that only the selected tab shows the medium style.
     */
    override fun onTabUnselected(tab: TabLayout.Tab) {
            activity.getTabTextView(tab.position)
                ?.setTextAppearance(activity, R.style.font_light_style)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }
}
