/*
 * Keeps the campaign tab labels' fonts and the ViewPager2 in step with the selected tab. Both
 * handlers reach a label the same way: the tab layout's first child holds the tab views, and each
 * tab view's second child is its TextView. The tab being left gets the light style and the chosen
 * tab gets the medium style.
 */
package com.peldavio.featured.activity

import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import app.binding.CampaignBinding
import com.peldavio.view.R
import com.google.android.material.tabs.TabLayout

/**
 * Description: CampaignTabListener 活动页，vp列表TAB按钮点击监听
 */
class CampaignTabListener(val activity: CampaignActivity) :
    TabLayout.OnTabSelectedListener {

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        val tabView = (activity.viewBinding as CampaignBinding).tabLayout.getChildAt(0) as LinearLayout
        val layout = tabView.getChildAt(tab!!.position) as LinearLayout
        val view = layout.getChildAt(1) as TextView
        view.setTextAppearance(activity, R.style.font_light_style)
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab ?: return
        val tabView = (activity.viewBinding as CampaignBinding).tabLayout.getChildAt(0) as LinearLayout
        val layout = tabView.getChildAt(tab.position) as LinearLayout
        val view = layout.getChildAt(1) as TextView
        view.setTextAppearance(activity, R.style.font_medium_style)
        // The pager is moved only once vpHolder exists, and it jumps without animation; before
        // that, only the font changes.
        if (activity.mAdapter.vpHolder != null) {
            (activity.mAdapter.vpHolder.binding.secondView as ViewPager2).setCurrentItem(tab.position, false)
        }
    }
}
