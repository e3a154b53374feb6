/*
 * Reacts to tab changes in a RecommendViewHolder. Selecting a tab stores its position in the
 * holder, moves the ViewPager2 to that page, sets a medium font on the tab text and sends a
 * tracking event with the spu id and the index. Unselecting a tab sets the light font again and
 * tells its fragment that it is now hidden. The tab text is found through the same child-view path
 * that setupTabs uses.
 */
package com.peldavio.mall.detail.holder

import android.widget.LinearLayout
import android.widget.TextView
import com.peldavio.view.R
import com.google.android.material.tabs.TabLayout
import track.TrackEventBuilder

class TabSelectionListener(
    val holder: RecommendViewHolder,
    val spuId: String,
) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab == null) return
        
        // 更新状态
        holder.selectedIndex = tab.position
        
        // 显示对应 Page
        holder.binding.let {
            // The smooth scroll is needed because swiping is turned off, so this call is the only
            // way pages change.
            it.viewPager.setCurrentItem(holder.selectedIndex, true)
            
            // 更新 Tab 字体样式
            val view = (((it.tabLayout.getChildAt(0) as LinearLayout).getChildAt(
                tab.position
            ) as LinearLayout).getChildAt(1) as TextView)
            view.setTextAppearance(holder.context, R.style.font_medium_style)

            // 埋点
            TrackEventBuilder("150671")
                .apply {
                    setSpuId(spuId)
                    setIndex(tab.position)
                }
                .trackProperty()
        }
    }

    /**
     * tab is assumed non-null here, and its position must be a valid index into holder.fragments.
     * This holds while the tabs and fragments come from the same topVos list.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        // 恢复样式
        val view = (((holder.binding.tabLayout.getChildAt(0) as LinearLayout).getChildAt(
            tab!!.position
        ) as LinearLayout).getChildAt(1) as TextView)
        view.setTextAppearance(holder.context, R.style.font_light_style)
        
        // 隐藏 Fragment
        holder.fragments[tab.position].onHiddenChanged(true)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) = Unit
}
