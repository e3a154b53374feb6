/*
 * Keeps the fans/follow screen's ViewPager and tab fonts in step with the TabLayout selection.
 * Selecting tab 0 or 1 uploads a tracker event carrying the logged-in uid, the viewed activity.uid
 * and the tab index; other positions only switch the page. The selected tab's label gets the
 * activity's tab font, and the unselected one gets the light style.
 */
package com.peldavio.user.page.ui

import android.support.v4.media.TrackHelper
import android.widget.LinearLayout
import databinding.ActivityFansAndFollowBinding
import android.widget.TextView
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.user.R
import com.google.android.material.tabs.TabLayout

class UserFansFollowTabListener(private val activity: UserFansFollowActivity): TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        when (tab.position) {
            0 -> {
                // The two branches differ only in the index passed to setIndex.
                val tracker = TrackHelper.startEvent("", "eventId", "")
                tracker.setUid(LoginInfo.getInstance().uid)
                tracker.setTargetUid(activity.uid)
                tracker.setIndex(0)
                tracker.upload()
            }
            1 -> {
                val tracker = TrackHelper.startEvent("", "eventId", "")
                tracker.setUid(LoginInfo.getInstance().uid)
                tracker.setTargetUid(activity.uid)
                tracker.setIndex(1)
                tracker.upload()
            }
        }

        (activity.viewBinding as ActivityFansAndFollowBinding).viewPager.currentItem = tab.position

        // The label is found by walking the TabLayout's views: child 0 is a LinearLayout of tab
        // views, and child 1 of each tab view must be a TextView, or the casts throw.
        val tabItem = (activity.viewBinding as ActivityFansAndFollowBinding).tab.getChildAt(0) as LinearLayout
        val textTab = tabItem.getChildAt(tab.position) as LinearLayout
        val textView = textTab.getChildAt(1) as TextView
        activity.applyTabFont(textView)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        val tabItem = (activity.viewBinding as ActivityFansAndFollowBinding).tab.getChildAt(0) as LinearLayout
        val textTab = tabItem.getChildAt(tab.position) as LinearLayout
        val textView = textTab.getChildAt(1) as TextView
        textView.setTextAppearance(activity.activity, R.style.font_light_style)
        // Font padding is cleared so the label has no extra space above and below the text.
        textView.includeFontPadding = false
    }

    /**
     * Reselecting a tab does nothing.
     */
    override fun onTabReselected(tab: TabLayout.Tab) {

    }
}
