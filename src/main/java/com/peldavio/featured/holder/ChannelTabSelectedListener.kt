/*
 * Handles tab changes for a CampaignPagerViewHolder row. On selection it resizes the pager, jumps
 * to the tab's page without animation, sets the label to the medium style and reports a tracking
 * event with that tab's channel. On unselection it restores the light style.
 */
package com.peldavio.featured.holder

import android.widget.LinearLayout
import android.widget.TextView
import com.peldavio.common.bean.CampaignDetailChannelData
import com.peldavio.view.R
import com.google.android.material.tabs.TabLayout
import track.TrackEventBuilder

class ChannelTabSelectedListener(
    val holder: CampaignPagerViewHolder,
    val pageName: String,
    val channels: ArrayList<CampaignDetailChannelData>,
    val position: Int
) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Called before setCurrentItem, so bindPager sizes against the page that was current
        // before the switch.
        holder.bindPager(holder.binding.viewPager)
        tab?.let { tabInfo->
            holder.binding.viewPager.setCurrentItem(tabInfo.position, false)
            // 加粗item
            val tabLayout = holder.binding.tabLayout.getChildAt(0) as LinearLayout
            // The tab views sit inside the TabLayout's first child, and index 1 of each is
            // expected to be the label TextView. The casts throw if the layout differs.
            val childAt = tabLayout.getChildAt(tabInfo.position) as LinearLayout
            val textView = childAt.getChildAt(1) as TextView
            textView.setTextAppearance(holder.context, R.style.font_medium_style)
            TrackEventBuilder("120211").let { builder->
                builder.setPageName(pageName)
                // Here the new tab's position picks the channel, so channels needs an entry for
                // every tab or get throws.
                builder.setChannelId(channels.get(tabInfo.position).channelId)
                builder.setTabIndex(tabInfo.position)
                builder.setPosition(position)
                builder.report()
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        // 取消加粗
        val tabLayout = holder.binding.tabLayout.getChildAt(0) as LinearLayout
        // A null tab throws here, whereas onTabSelected skips it.
        val childAt = tabLayout.getChildAt(tab!!.position) as LinearLayout
        val textView = childAt.getChildAt(1) as TextView
        textView.setTextAppearance(holder.context, R.style.font_light_style)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
