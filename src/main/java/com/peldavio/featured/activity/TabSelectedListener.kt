/*
 * Forwards tab selection changes to CampaignActivity with the tab's data type, position and item.
 * It also mirrors a selection onto the same position in the adapter's anchorHolder tab layout when
 * that holder exists.
 */
package com.peldavio.featured.activity

import com.peldavio.common.bean.LiftData
import com.peldavio.common.bean.LiftItem
import com.google.android.material.tabs.TabLayout
import log.Logger

/**
 * tab 标签页的切换监听
 */
class TabSelectedListener constructor(
    private val list: ArrayList<LiftItem>,
    private val activity: CampaignActivity,
    private val data: LiftData
) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        Logger.d("devlog", "tab ${tab?.position} is select")
        if (tab == null) return
        // A position at or beyond the list size is ignored, e.g. tab 3 with three items.
        if (list.size <= tab.position) return
        activity.setLiftTabSelected(data.type, tab.position, list[tab.position])
        val adapter = activity.mAdapter
        // anchorHolder is lateinit; skip while it is not yet set
        val anchorHolder = try {
            adapter.anchorHolder
        } catch (e: UninitializedPropertyAccessException) {
            null
        }
        if (anchorHolder != null) {
            anchorHolder.binding.tabLayout.getTabAt(tab.position)?.select()
        }
    }

    /**
     * Unlike selection, tab is non-null here and the anchor tab layout is not updated.
     */
    override fun onTabUnselected(tab: TabLayout.Tab) {
        if (list.size <= tab.position) return
        activity.setLiftTabUnselected(data.type, tab.position, list[tab.position])
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }
}
