/*
 * Passes TabLayout selection changes to a LiftTabHolder, which restyles the tab by its index,
 * using that tab's LiftItem from liftList.
 */
package com.peldavio.common.holder

import com.google.android.material.tabs.TabLayout
import com.peldavio.common.bean.LiftItem

/**
 * Keeps the lift's tab styles in step with the selected tab.
 */
class LiftTabSelectedListener(
    private val liftList: List<LiftItem>,
    private val holder: LiftTabHolder,
    private val type: Int
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        val position = tab.position
        holder.selectedPosition = position
        // liftList and the holder's tab views are both indexed by tab position, so each needs an
        // entry for every tab.
        holder.applySelectedStyle(type, position, liftList[position])
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        val position = tab.position
        // selectedPosition is left as it is here; only onTabSelected records the new tab.
        holder.applyUnselectedStyle(type, position, liftList[position])
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
