/*
 * Binds a single-item list section: each NewFeaturedItemData becomes a FeaturedSingleItemFragment
 * page in a ViewPager2, and its title becomes a tab, with a TabLayoutMediator linking the two.
 * selectedTab keeps the chosen tab across rebinds. bind restores its selection and medium font,
 * and SingleListTabListener updates it when another tab is picked. A click on the bottom line goes
 * to NewFeaturedSingleListHolderBind2 with the items, this holder and the title.
 */
package com.peldavio.featured.holder

import android.content.Context
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.binding4.GroupItemBinding
import app.click.SwitchListener
import app.util2.setDebounceClickListener
import com.peldavio.common.bean.featured.NewFeaturedItemData
import com.peldavio.featured.adapter.FeaturedFragmentAdapter2
import com.peldavio.featured.fragment.FeaturedSingleItemFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class NewFeaturedSingleListHolder(val context: Context, val binding: GroupItemBinding) : RecyclerView.ViewHolder(binding.getContainer()) {
    @JvmField
    val fragments = ArrayList<Fragment>()

    //选中第一个
    @JvmField
    var selectedTab = DEFAULT_INDEX

    /**
     * Held so that the earlier mediator is detached before a new one attaches on rebind.
     */
    private var singleListMediator: TabLayoutMediator? = null

    fun bind(title: String, position: Int, mTopVos: ArrayList<NewFeaturedItemData>) {
        fragments.clear()
        for (index in mTopVos.indices) {
            val fragment = FeaturedSingleItemFragment()
            // Each page receives its index, its item and the section position through its
            // arguments, under the keys index, data and position.
            val bundle = Bundle()
            bundle.putInt("index", index)
            bundle.putSerializable("data", mTopVos[index])
            bundle.putSerializable("position", position)
            fragment.arguments = bundle
            fragments.add(fragment)
        }
        // Requires an AppCompatActivity context, whose fragment manager and lifecycle own the
        // pages.
        val mAdapter =
            FeaturedFragmentAdapter2((context as AppCompatActivity).supportFragmentManager, context.lifecycle, fragments)
        // rightLayout, centerLayout and bottomLine are cast to ViewPager2, TabLayout and
        // RelativeLayout, and a layout with other view types throws at these casts.
        val viewPager = binding.rightLayout as ViewPager2
        viewPager.adapter = mAdapter
        // Up to four pages on each side of the current one stay alive.
        viewPager.offscreenPageLimit = 4

        (binding.bottomLine as RelativeLayout).setDebounceClickListener(NewFeaturedSingleListHolderBind2(mTopVos, this, title))
        binding.tvTitle.text = title

        val tabLayout = binding.centerLayout as TabLayout
        // Tabs from the previous bind are removed before the mediator rebuilds them.
        tabLayout.removeAllTabs()
        val mTabs: MutableList<String> = ArrayList()
        for (i in mTopVos.indices) {
            mTabs.add(mTopVos[i].title)
        }
        //tablayout 文字数组赋值
        val mediator = SwitchListener(mTabs, 2)
        //tabLayout和viewpager2关联
        singleListMediator?.detach()
        // attach() makes one tab per page, so tabCount equals mTopVos.size.
        val tabHolder = TabLayoutMediator(tabLayout, viewPager, mediator)
        tabHolder.attach()
        singleListMediator = tabHolder
        //tab的背景色取消
        tabLayout.tabRippleColor = null
        // Clearing first stops selection listeners from piling up on a reused view.
        tabLayout.clearOnTabSelectedListeners()
        tabLayout.addOnTabSelectedListener(SingleListTabListener(this, mTopVos, position))
        //给选中和未选中的item添加选中和未选中的字体样式
        val count = tabLayout.tabCount
        // tab.position indexes the strip's children and is compared with selectedTab. With four
        // items and selectedTab 2, tab 2 is selected and gets the medium font, and the other three
        // get the light font.
        for (i in 0 until count) {
            val tab = tabLayout.getTabAt(i)
            if (tab != null && tab.position == selectedTab) {
                // If selectedTab is not below tabCount, no tab is selected and all tabs get the
                // light font.
                val tabView = tabLayout.getChildAt(0) as LinearLayout
                val tabView2 = tabView.getChildAt(tab.position) as LinearLayout
                val view = tabView2.getChildAt(1) as TextView
                view.setTextAppearance(context, com.peldavio.view.R.style.font_medium_style)
                tabLayout.selectTab(tab, true)
                viewPager.setCurrentItem(selectedTab, true)
            } else if (tab != null) {
                val tabView = tabLayout.getChildAt(0) as LinearLayout
                val tabView2 = tabView.getChildAt(tab.position) as LinearLayout
                val view = tabView2.getChildAt(1) as TextView
                view.setTextAppearance(context, com.peldavio.view.R.style.font_light_style)
            }
        }
    }

    /**
     * DEFAULT_INDEX is the starting tab for a new holder.
     */
    companion object {
        @kotlin.jvm.JvmField
        val DEFAULT_INDEX: Int = 0
    }
}
