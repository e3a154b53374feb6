/*
 * Names the tabs for a TabLayoutMediator from a list whose element type depends on type. Type 0
 * reads channelName from CampaignDetailChannelData; any other value uses the elements directly as
 * text.
 */
package com.peldavio.featured.holder

import com.peldavio.common.bean.CampaignDetailChannelData
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class TabTitleConfigurator(val arrayList: ArrayList<*>, val type: Int) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when(type) {
            0 -> {
                // Positions past the end of the list keep their default text.
                if(position < arrayList.size) {
                    tab.text = (arrayList.get(position) as CampaignDetailChannelData).channelName
                }
            }
            else -> {
                // There is no bounds check here, and each element must be a CharSequence or the
                // cast throws.
                tab.text = arrayList.get(position) as CharSequence
            }
        }

    }
}
