/*
 * Handles tab changes on the more-goods screen. Method `a` reports a tracker event, moves the
 * pager and `selectedTab` to `tab.d`, and re-marks the fragment's goods against the activity's
 * `spuInfoList`. It then sets that tab's title to the medium font, and `b` sets a tab title back
 * to the light font. `a` relies on the tab strip being the first child of tabLayout, with each
 * tab's title as that tab view's second child.
 */
package com.peldavio.comment.activity

import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.foundation.layout.EventCollectSwitch
import app.binding2.ActivityMoreGoodsBinding
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.comment.fragment.MoreGoodsShareFragment
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.view.R
import com.google.android.material.tabs.TabLayout

class MoreGoodsTabListener(
    private val activity: SelectMoreGoodsActivity,
) : TabLayout.d_2 {
    /**
     * 顶部 tabbar 选中
     */
    override fun a(tab: TabLayout.Tab?) {
        // Tracker data is built on every selection, but it is reported only when EventCollectSwitch.state is 1.
        val finalFbData = TrackerDataManager.createTrackerData()
        // `tab.d` serves as the index into the pager, the fragment list and the tab strip.
        val tabPosition = tab?.d
        tabPosition?.let {
            finalFbData.setTab(it)
        }
        if (EventCollectSwitch.state == 1) {
            val event = RouteUtils.createTrackerEvent("151601", "eventId", "151601")
            event.trackerData = finalFbData
            event.report(2)
        }
        // A null tab skips all view syncing, though the tracker event may still be reported.
        tab?.let {
            activity.selectedTab = it.d
            (activity.viewBinding as ActivityMoreGoodsBinding).viewPager.currentItem = it.d
            // `selectedTab` is set first so that this lookup fetches the fragment just selected.
            val fragment = activity.fragments.get(activity.selectedTab) as MoreGoodsShareFragment
            val selectList = activity.spuInfoList
            fragment.selectList = selectList
            // Mark the goods of the current page that are already selected
            val selectedSpuIds = ArrayList<String?>()
            for (spuInfo in selectList) {
                selectedSpuIds.add(spuInfo.getSpuId())
            }
            // Items whose id is in the selection get status 2 and all others get 1. With selected
            // ids [A,B] and page items [A,C], A becomes 2 and C becomes 1.
            for (info in fragment.mAdapter.dataList) {
                if (selectedSpuIds.contains(info.getSpuId())) {
                    info.setStatus(2)
                    continue
                }
                info.setStatus(1)
            }
            fragment.mAdapter.selectList = selectList
            // A full redraw is used because any number of statuses may have changed.
            fragment.mAdapter.notifyDataSetChanged()
            val childAt = (activity.viewBinding as ActivityMoreGoodsBinding).tabLayout.getChildAt(0)
            val currentTabView = (childAt as LinearLayout).getChildAt(it.d) as LinearLayout
            val currentTabTitle = currentTabView.getChildAt(1) as TextView
            currentTabTitle.setTextAppearance(activity, R.style.font_medium_style)
        }
    }

    /**
     * Undoes the title font change from `a` for the tab given.
     */
    override fun b(tab: TabLayout.Tab) {
        val childAt = (activity.viewBinding as ActivityMoreGoodsBinding).tabLayout.getChildAt(0)
        val currentTabView = (childAt as LinearLayout).getChildAt(tab.d) as LinearLayout
        val currentTabTitle = currentTabView.getChildAt(1) as TextView
        currentTabTitle.setTextAppearance(activity, R.style.font_light_style)
    }

    /**
     * Does nothing.
     */
    override fun c() {}
}
