/*
 * Tab listener for the invite achievement screen. Selecting tab 0 or 1 records a tracking event,
 * and selecting any tab pages the view pager to the same index and applies the medium font to that
 * tab's title. Unselecting a tab resets its title to the light style. Both title lookups rely on
 * the view tree the inline comment describes.
 */
package com.peldavio.event.detail.activity

import android.widget.LinearLayout
import android.widget.TextView
import app.binding5.ActivityInviteAchieveBinding
import androidx.appcompat.widget.TrackValueHelper
import androidx.compose.foundation.layout.EventCollectSwitch
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.event.R
import com.google.android.material.tabs.TabLayout

class InviteAchieveTabListener(
    private val activity: InviteAchieveActivity
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        // Tabs 0 and 1 differ only in the last argument to checkedValue. Other positions record
        // nothing but still switch pages.
        when (tab.position) {
            0 -> {
                val tId = TrackValueHelper.checkedValue("", "eventId", "", "eventId", 0)
                val trackerBean = TrackerDataManager.createTrackerData()
                // A null id leaves the tracker bean's default type.
                if (tId != null) {
                    trackerBean.type = tId
                }
                // The bean is built every time, but it is uploaded only when the collection state
                // is 1.
                if (EventCollectSwitch.state == 1) {
                    val router = RouteUtils.createRouter("", "eventId", "")
                    router.payload = trackerBean
                    router.upload(2)
                }
            }
            1 -> {
                val tId = TrackValueHelper.checkedValue("", "eventId", "", "eventId", 1)
                val trackerBean = TrackerDataManager.createTrackerData()
                if (tId != null) {
                    trackerBean.type = tId
                }
                if (EventCollectSwitch.state == 1) {
                    val router = RouteUtils.createRouter("", "eventId", "")
                    router.payload = trackerBean
                    router.upload(2)
                }
            }
        }
        (activity.viewBinding as ActivityInviteAchieveBinding).vp2.currentItem = tab.position
        // The tab strip holds one LinearLayout per tab; its second child is the title
        val tabStrip = (activity.viewBinding as ActivityInviteAchieveBinding).tab.getChildAt(0) as LinearLayout
        // tab.position indexes the strip directly, so it must match the order of the tab views in
        // the strip.
        val titleView = (tabStrip.getChildAt(tab.position) as LinearLayout).getChildAt(1) as TextView
        activity.applyMediumFont(titleView)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        val tabStrip = (activity.viewBinding as ActivityInviteAchieveBinding).tab.getChildAt(0) as LinearLayout
        val titleView = (tabStrip.getChildAt(tab.position) as LinearLayout).getChildAt(1) as TextView
        titleView.setTextAppearance(activity.activity, R.style.font_light_style)
        titleView.includeFontPadding = false
    }

    /**
     * Reselecting the current tab changes nothing.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
