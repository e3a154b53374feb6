/*
 * Switches the selected tab on the single-SPU screen. Tapping the already selected index does
 * nothing; otherwise the index and tab data are stored, filters are reset and data is refreshed,
 * in that order.
 */
package com.peldavio.featured.activity

import com.peldavio.common.bean.featured.TabInfo
import com.peldavio.featured.holder.ItemSingleTopHolder

class TabSelectListener(val activity: FeaturedSingleSpuActivity) : ItemSingleTopHolder.OnTabClickListener {
    override fun onTabClick(index: Int, data: TabInfo) = activity.run {
        if (selectedTabIndex == index) return@run
        selectedTabIndex = index
        selectedTab = data
        resetFilters()
        refreshData()
    }
}
