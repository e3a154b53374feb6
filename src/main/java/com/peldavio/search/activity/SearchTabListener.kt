/*
 * Reacts to search tab changes by restyling the tab titles, recording a tab-switch event and
 * loading the chosen tab's fragment when it has no data yet. Unselected titles get the light style
 * and the selected title gets the medium style. For positions 0 to 3 the current box text is
 * tracked. The matching fragment loads page 1 for activity.lastSearchKeyword only when its list is
 * empty, so switching back to a filled tab keeps its results. Finally the position becomes both
 * currentTab and searchMode, and fragment visibility is updated.
 */
package com.peldavio.search.activity

import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.foundation.layout.EventCollectSwitch
import com.peldavio.account.dispatch.RouteUtils
import com.google.android.material.tabs.TabLayout
import com.peldavio.data.bean.FBTrackerData
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.search.R

class SearchTabListener(private val activity: SearchActivity) : TabLayout.OnTabSelectedListener {

    override fun onTabReselected(tab: TabLayout.Tab) = Unit

    override fun onTabUnselected(tab: TabLayout.Tab) {
        // Assumes the TabLayout's first child is the LinearLayout of tab views and that each tab
        // view holds its title TextView at index 1; a different layout makes these casts throw.
        val tabContainerView = activity.viewBinding.indicatorSearch.getChildAt(0) as LinearLayout
        val tabButtonView = tabContainerView.getChildAt(tab.position) as LinearLayout
        val textView = tabButtonView.getChildAt(1) as TextView
        textView.setTextAppearance(activity.activity, R.style.font_light_style)
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        // The pager moves first, so the displayed page follows the tab even for positions that
        // have no load branch below.
        activity.viewBinding.viewPagerSearch.setCurrentItem(tab.position)
        val tabContainerView = activity.viewBinding.indicatorSearch.getChildAt(0) as LinearLayout
        val tabButtonView = tabContainerView.getChildAt(tab.position) as LinearLayout
        val textView = tabButtonView.getChildAt(1) as TextView
        textView.setTextAppearance(activity.activity, R.style.font_medium_style)
        var shouldLoadData = false
        // Loads use the last searched keyword, not the box text, so a query that was edited but
        // not submitted still loads results for the previous search.
        val currentKeyword: String = activity.lastSearchKeyword

        when (tab.position) {
            0 -> {
                val keyword = activity.viewBinding.etSearch.text.toString().trim()
                var fbTrackerData: FBTrackerData? = null
                // With a blank box the record stays null, and the router is uploaded with null
                // data.
                if (keyword.isNotEmpty()) {
                    fbTrackerData = TrackerDataManager.createTrackerData()
                    fbTrackerData.k_w = keyword
                }
                if (EventCollectSwitch.state == 1) {
                    val router = RouteUtils.createRouter("", "eventId", "")
                    router.data = fbTrackerData
                    router.upload(2)
                }
                // Only this fragment has its whole exposure tracker reset and its loadType set to
                // 0; the other tabs just clear their exposed keys.
                activity.singleFragment?.let { it ->
                    it.exposureTracker?.reset()
                    // 切换标签时检查是否需要加载数据
                    shouldLoadData = it.adapter?.dataList?.isEmpty() == true
                    if (shouldLoadData) {
                        it.keyword = currentKeyword
                        it.pageNum = 1
                        it.loadType = 0
                        it.searchGoods(1, 0, currentKeyword)
                    }
                }
            }

            1 -> {
                val keyword = activity.viewBinding.etSearch.text.toString().trim()
                var fbTrackerData: FBTrackerData? = null
                if (keyword.isNotEmpty()) {
                    fbTrackerData = TrackerDataManager.createTrackerData()
                    fbTrackerData.k_w = keyword
                }
                if (EventCollectSwitch.state == 1) {
                    val router = RouteUtils.createRouter("", "eventId", "")
                    router.data = fbTrackerData
                    router.upload(2)
                }
                // 切换标签时检查是否需要加载数据
                activity.designerFragment?.let {
                    it.exposureTracker?.exposedKeys?.clear()
                    if (it.adapter?.dataList?.isEmpty() == true) {
                        it.keyword = currentKeyword
                        it.page = 1
                        it.loadData(1, currentKeyword)
                    }
                }
            }

            2 -> {
                val keyword = activity.viewBinding.etSearch.text.toString().trim()
                var fbTrackerData: FBTrackerData? = null
                if (keyword.isNotEmpty()) {
                    fbTrackerData = TrackerDataManager.createTrackerData()
                    fbTrackerData.k_w = keyword
                }
                if (EventCollectSwitch.state == 1) {
                    val router = RouteUtils.createRouter("", "eventId", "")
                    router.data = fbTrackerData
                    router.upload(2)
                }
                // 切换标签时检查是否需要加载数据
                activity.fabsFragment?.let {
                    it.exposureTracker?.exposedKeys?.clear()
                    if (it.fabsAdapter?.dataList?.isEmpty() == true) {
                        it.keyword = currentKeyword
                        it.page = 1
                        it.loadData(1, currentKeyword)
                    }
                }
            }

            3 -> {
                val keyword = activity.viewBinding.etSearch.text.toString().trim()
                var fbTrackerData: FBTrackerData? = null
                if (keyword.isNotEmpty()) {
                    fbTrackerData = TrackerDataManager.createTrackerData()
                    fbTrackerData.k_w = keyword
                }
                if (EventCollectSwitch.state == 1) {
                    val router = RouteUtils.createRouter("", "eventId", "")
                    router.data = fbTrackerData
                    router.upload(2)
                }
                // 切换标签时检查是否需要加载数据
                activity.userFragment?.let {
                    it.exposureHelper?.exposedKeys?.clear()
                    // The user tab checks its adapter's designers list and clears exposureHelper
                    // keys, where the other tabs use dataList and exposureTracker.
                    if (it.adapter?.designers?.isEmpty() == true) {
                        it.keyword = currentKeyword
                        it.page = 1
                        it.loadData(1, currentKeyword)
                    }
                }
            }

            else -> {}
        }

        // 更新当前模式
        activity.currentTab = tab.position
        // These fields are set after the branches, so the load calls above are made while
        // currentTab still holds the previous tab's position.
        activity.searchMode = tab.position

        // 控制Fragment可见性
        activity.setFragmentVisibility(tab.position)
    }

}
