/*
 * Binds a ranking section: each chart becomes a NewArrivalRankingFragment page in a ViewPager2,
 * and its chartTitle becomes a tab linked to the pager through a TabLayoutMediator. bind does not
 * reset selectedTab, so it restores that tab's selection and medium font and gives the other tabs
 * the light font. RankingTabListener and the click binders for moreView and jumpView each receive
 * the chart list and this holder.
 */
package com.peldavio.featured.holder

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.binding.NewFeaturedRankBinding
import app.util2.setDebounceClickListener
import com.peldavio.common.bean.featured.NewFeaturedRankingData
import com.peldavio.event.detail.fragment.CallbackRouter
import com.peldavio.featured.adapter.FeaturedFragmentAdapter2
import com.peldavio.featured.fragment.NewArrivalRankingFragment
import com.google.android.material.tabs.TabLayoutMediator

class NewFeaturedRankingHolder(val context: Context, val binding: NewFeaturedRankBinding) :
    RecyclerView.ViewHolder(binding.rootLayout) {

    /**
     * This list is rebuilt on every bind, and the pager adapter is constructed with it.
     */
    @JvmField
    val fragments = ArrayList<Fragment>()

    //选中第一个
    @JvmField
    var selectedTab = 0

    /**
     * Kept so that the previous mediator can be detached before a new one attaches to the same
     * TabLayout and pager on rebind.
     */
    private var rankingMediator: TabLayoutMediator? = null

    fun bind(title: String, position: Int, mData: ArrayList<NewFeaturedRankingData>) {
        fragments.clear()
        for (index in mData.indices) {
            fragments.add(
                NewArrivalRankingFragment.Factory
                    .newInstance(index,
                        1, position,
                        mData[index].chartId, mData[index].spuList)
            )
        }
        // The context must be an AppCompatActivity, whose fragment manager and lifecycle host the
        // pages; any other context type makes the cast throw.
        val mAdapter =
            FeaturedFragmentAdapter2((context as AppCompatActivity).supportFragmentManager,
                context.lifecycle,
                fragments)
        binding.viewPager.adapter = mAdapter
        // Keeps up to four pages on each side of the current one alive.
        binding.viewPager.offscreenPageLimit = 4
        val tabLayout = binding.tabLayout
        // Clearing the tabs first stops titles from a previous bind from remaining.
        tabLayout.removeAllTabs()
        val mTabs: MutableList<String> = ArrayList()
        for (i in mData.indices) {
            mTabs.add(mData[i].chartTitle)
        }
        // CallbackRouter, built from the titles and 0, is the strategy that the mediator calls to
        // set up each tab.
        val tabLayoutMediator = CallbackRouter(mTabs, 0)
        rankingMediator?.detach()
        val tabHolder = TabLayoutMediator(tabLayout, binding.viewPager, tabLayoutMediator)
        // attach() creates one tab per adapter page, so the tabCount read below equals mData.size.
        tabHolder.attach()
        rankingMediator = tabHolder
        // A null ripple colour removes the press ripple on tabs.
        tabLayout.tabRippleColor = null
        // Clearing first keeps a reused view from gathering one more selection listener on every
        // bind.
        tabLayout.clearOnTabSelectedListeners()
        tabLayout.addOnTabSelectedListener(RankingTabListener(mData, this))
        //给选中和未选中的item添加选中和未选中的字体样式
        val count = tabLayout.tabCount
        // tab.position is both the child index into the tab strip and the value compared with
        // selectedTab. The selected tab gets the medium font and the rest get the light font. Each
        // tab view's second child must be a TextView.
        for (i in 0 until count) {
            val tab = tabLayout.getTabAt(i)
            if (tab != null && tab.position == selectedTab) {
                // Child 0 of the TabLayout is the strip that holds one view per tab. With three
                // charts and selectedTab 1, tab 1 is selected and gets the medium font, while tabs
                // 0 and 2 get the light font.
                val tabView = tabLayout.getChildAt(0) as LinearLayout
                val tabView2 = tabView.getChildAt(tab.position) as LinearLayout
                val view = tabView2.getChildAt(1) as TextView
                view.setTextAppearance(context, com.peldavio.view.R.style.font_medium_style)
                // Tab and pager are both moved to selectedTab; if selectedTab is not below
                // tabCount, no tab is selected and every tab gets the light font.
                tabLayout.selectTab(tab, true)
                binding.viewPager.setCurrentItem(selectedTab, true)
            } else if (tab != null) {
                val tabView = tabLayout.getChildAt(0) as LinearLayout
                val tabView2 = tabView.getChildAt(tab.position) as LinearLayout
                val view = tabView2.getChildAt(1) as TextView
                view.setTextAppearance(context, com.peldavio.view.R.style.font_light_style)
            }
        }
        // Both click binders receive the same chart list and this holder.
        binding.moreView.setDebounceClickListener(NewFeaturedRankingHolderBind2(mData, this))
        binding.titleText.text = title
        binding.jumpView.setDebounceClickListener(NewFeaturedRankingHolderBind3(mData, this))
    }
}
