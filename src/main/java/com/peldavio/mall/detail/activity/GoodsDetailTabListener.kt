/*
 * Keeps the detail tab labels in step with the selection: the selected label gets the medium style
 * and the unselected one the light style. Selecting a tab also stores its position, makes the
 * header fully opaque for any tab but the first, and scrolls to that section only while isLoading
 * is true.
 */
package com.peldavio.mall.detail.activity

import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.peldavio.mall.R
import ui.binding.GoodsDetailBinding

class GoodsDetailTabListener(val activity: GoodsDetailActivity) : TabLayout.OnTabSelectedListener {

    override fun onTabReselected(tab: TabLayout.Tab) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        (activity.viewBinding as GoodsDetailBinding).indicatorDesigner.getChildAt(0).let {
            // Each tab view is cast to a LinearLayout whose second child is the label TextView.
            val tabView = (it as LinearLayout).getChildAt(tab.position) as LinearLayout
            (tabView.getChildAt(1) as TextView).setTextAppearance(R.style.font_light_style)
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        activity.run {
            (viewBinding as GoodsDetailBinding).indicatorDesigner.getChildAt(0).let {
                val tabView = (it as LinearLayout).getChildAt(tab.position) as LinearLayout
                (tabView.getChildAt(1) as TextView).setTextAppearance(R.style.font_medium_style)
            }
            lastPosition = tab.position
            if (lastPosition != 0) {
                updateHeaderAlpha(1f)
            }
            if (isLoading) {
                scrollToSection(tab.position)
            }
        }
    }
}
