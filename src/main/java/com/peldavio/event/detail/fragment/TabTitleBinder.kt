/*
 * Sets each tab's text from a list: tabType 0 reads plain title strings, and any other tabType
 * reads channelName from CampaignDetailChannelData items.
 */
package com.peldavio.event.detail.fragment

import com.peldavio.common.bean.CampaignDetailChannelData
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class TabTitleBinder(private val tabItems: ArrayList<*>, private val tabType: Int) :
    TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (tabType) {
            0 -> {
                tab.text = tabItems[position] as CharSequence
            }
            else -> {
                // Only this branch guards the index, so a position past the list leaves the tab
                // text unset, while tabType 0 would throw.
                if (position < tabItems.size) {
                    tab.text = (tabItems[position] as CampaignDetailChannelData).channelName
                }
            }
        }
    }

}
