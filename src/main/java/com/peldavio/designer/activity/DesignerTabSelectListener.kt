/*
 * Keeps DesignerActivity's pager and tab label styling in step with tab changes. Selecting a tab
 * reports it, switches viewPagerDesigner, notifies the fragment and applies font_medium_style to
 * its label. Unselecting restores font_light_style, and reselecting does nothing.
 */
package com.peldavio.designer.activity

import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.peldavio.designer.R

class DesignerTabSelectListener(private val activity: DesignerActivity) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        activity.trackTabClick(tab.position)
        activity.viewBinding.viewPagerDesigner.currentItem = tab.position
        activity.notifyFragmentSelected(tab.position)
        // Assumes indicatorDesigner's first child is a LinearLayout holding one LinearLayout per
        // tab, whose second child is the label TextView.
        val textView: LinearLayout =
            (activity.viewBinding.indicatorDesigner.getChildAt(0) as LinearLayout).getChildAt(
                tab.position
            ) as LinearLayout
        (textView.getChildAt(1) as TextView).setTextAppearance(
            activity.getActivity(),
            R.style.font_medium_style
        )
        // currentTab changes only after the calls above, so anything they read from it still holds
        // the previous tab.
        activity.currentTab = tab.position
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        val textView: LinearLayout =
            (activity.viewBinding.indicatorDesigner.getChildAt(0) as LinearLayout).getChildAt(
                tab.position
            ) as LinearLayout
        (textView.getChildAt(1) as TextView).setTextAppearance(
            activity.getActivity(),
            R.style.font_light_style
        )
    }
    override fun onTabReselected(tab: TabLayout.Tab) {
    }

}
