/*
 * Reacts to tab changes in a campaign tab row. Selecting a tab resizes the pager, reports a
 * tracking event, moves the holder's currentIndex and pager to the tab, and mirrors the choice on
 * the activity's own tab bar. It also sets the label to the medium style. Unselecting restores the
 * light style and tells that tab's fragment it is hidden. The holder's currentIndex is the shared
 * state: it is read before it is updated.
 */
package com.peldavio.featured.holder

import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import app.binding.CampaignBinding
import com.peldavio.common.bean.CampaignDetailChannelData
import com.peldavio.featured.activity.CampaignActivity
import com.peldavio.view.R
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import track.TrackEventBuilder

class CampaignTabSelectedListener(
    val holder: CampaignTabViewHolder,
    val pageName: String,
    val channels: ArrayList<CampaignDetailChannelData>,
    val position: Int
) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // This runs before setCurrentItem below, so bindPager sizes against the page that was
        // current before the switch.
        holder.bindPager(holder.binding.secondView as ViewPager2)
        tab?.let {
            TrackEventBuilder("120215").let { builder ->
                builder.setPageName(pageName)
                // currentIndex is not updated yet, so the channel id belongs to the previously
                // selected tab while the tab index is the new one. For example, moving from tab 0
                // to tab 2 reports channel 0 with index 2.
                builder.setChannelId(channels.get(holder.currentIndex).channelId)
                builder.setTabIndex(it.position)
                builder.setPosition(position)
                builder.report()
            }
            holder.currentIndex = it.position
            (holder.binding.secondView as ViewPager2).setCurrentItem(
                holder.currentIndex,
                false
            )
            // Only when the row sits in CampaignActivity is its own tab bar moved to the same
            // index and the newly shown fragment told it is visible again.
            if (holder.context is CampaignActivity) {
                val campaignBinding = (holder.context as CampaignActivity).viewBinding as CampaignBinding
                val h = campaignBinding.tabLayout.getTabAt(holder.currentIndex)
                h?.select()

                holder.fragments.get(holder.currentIndex).onHiddenChanged(false)
            }

            // Posts the value stored for the new index, which is null if selectionStates has no
            // entry for it.
            LiveEventBus.get("campaign_spu_vertical_current_islast", Boolean::class.java)
                .post(holder.selectionStates[holder.currentIndex])
            // 加粗item
            val tabLayout = (holder.binding.firstView as TabLayout).getChildAt(0) as LinearLayout
            // The TabLayout's first child holds the tab views. In each tab view, the child at
            // index 1 is taken as the label, and the casts throw if the tab layout is built
            // differently.
            val childAt = tabLayout.getChildAt(it.position) as LinearLayout
            val textView = childAt.getChildAt(1) as TextView
            textView.setTextAppearance(holder.context, R.style.font_medium_style)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        // 取消加粗
        val tabLayout = (holder.binding.firstView as TabLayout).getChildAt(0) as LinearLayout
        // Unlike onTabSelected, a null tab throws here.
        val childAt = tabLayout.getChildAt(tab!!.position) as LinearLayout
        val textView = childAt.getChildAt(1) as TextView
        textView.setTextAppearance(holder.context, R.style.font_light_style)
        // 通知 fragment 已隐藏
        holder.fragments.get(tab.position).onHiddenChanged(true)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
