/*
 * Hosts three MoreGoodsShareFragment pages, built with indexes 0 to 2 and the spuId from the
 * launching intent, in a ViewPager2 tied to a TabLayout. It then forwards the goods picked there
 * to the next screen. initView builds the pages, wires the tabs, styles the tab titles, subscribes
 * to the event bus and sets up the confirm button. spuInfoList is the shared state: the event bus
 * observer replaces its contents, and the confirm click passes it on through the router.
 */
package com.peldavio.comment.activity

import android.support.v4.media.TrackHelper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.foundation.layout.EventCollectSwitch
import androidx.fragment.app.Fragment
import app.comment.ui.GoodsFragmentStateAdapter
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.comment.fragment.MoreGoodsShareFragment
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.mall.MallSpuInfo
import com.peldavio.view.R.style
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jeremyliao.liveeventbus.LiveEventBus
import app.binding2.ActivityMoreGoodsBinding
import app.router.Router
import app.util2.setDebounceClickListener

class SelectMoreGoodsActivity : CommonActivity<ActivityMoreGoodsBinding>() {
    companion object {
        /**
         * Tab position that gets the selected style and is selected when initView runs; 0 is the
         * first page.
         */
        const val DEFAULT_TAB_INDEX = 0
    }

    /**
     * Pages in tab order, so an index here matches both the tab position and the index into
     * mTabTitle.
     */
    private val fragments = arrayListOf<Fragment>()
    private var selectedTab = DEFAULT_TAB_INDEX
    private var spuId: String = ""
    /**
     * Holds only the latest list posted on the bus; each post replaces the contents instead of
     * merging them.
     */
    var spuInfoList = arrayListOf<MallSpuInfo>()

    override fun getViewBinding(): ActivityMoreGoodsBinding {
        return ActivityMoreGoodsBinding.inflate(layoutInflater, baseBinding.root, true)
    }

    fun initEventBus() {
        // The observer is bound to this activity's lifecycle. clear runs before the cast, so a
        // posted payload that is not an ArrayList leaves the selection empty.
        LiveEventBus.get(
            "more_goods_share_select_list",
            ArrayList::class.java,
        ).observe(this) { list ->
            spuInfoList.clear()
            (list as? ArrayList<MallSpuInfo>)?.let { spuInfoList.addAll(it) }
        }
    }

    override fun initView() {
        baseBinding.titleBar.setTitle("选择单品")
        // A missing extra becomes an empty string, which is still passed to all three pages.
        spuId = intent.getStringExtra("spuId") ?: ""
        fragments.add(MoreGoodsShareFragment.newInstance(0, spuId))
        fragments.add(MoreGoodsShareFragment.newInstance(1, spuId))
        fragments.add(MoreGoodsShareFragment.newInstance(2, spuId))
        val adapter = GoodsFragmentStateAdapter(supportFragmentManager, lifecycle, fragments)
        viewBinding.vp2.adapter = adapter
        // With three pages, a limit of 3 keeps every page attached, so no fragment is recreated
        // when switching tabs.
        viewBinding.vp2.offscreenPageLimit = 3
        val mTabTitle = listOf(
            "浏览记录",
            "购物袋",
            "心愿单",
        )
        // Titles are looked up by pager position, so the order of mTabTitle must match the order
        // of fragments.
        TabLayoutMediator(viewBinding.tab, viewBinding.vp2) { tab, position ->
            tab.text = mTabTitle[position]
        }.attach()
        viewBinding.tab.tabRippleColor = null

        // This also removes the listener TabLayoutMediator attached, so tapping a tab no longer
        // moves the pager by itself; onTabSelected does that below.
        viewBinding.tab.clearOnTabSelectedListeners()
        viewBinding.tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // 切换选中Tab text字体，更改字号
                val linearLayout = viewBinding.tab.getChildAt(0) as LinearLayout
                // Finds the title by its place in the view tree: the TabLayout's first child holds
                // one view per tab, and each tab view's child at index 1 is its TextView.
                val tabContainer = linearLayout.getChildAt(tab.position) as LinearLayout
                val tabTitle = tabContainer.getChildAt(1) as TextView
                tabTitle.setTextAppearance(this@SelectMoreGoodsActivity, style.font_medium_style)
                viewBinding.vp2.setCurrentItem(tab.position, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                // 切换未选中Tab text字体，更改字号
                val linearLayout = viewBinding.tab.getChildAt(0) as LinearLayout
                val tabContainer = linearLayout.getChildAt(tab.position) as LinearLayout
                val tabTitle = tabContainer.getChildAt(1) as TextView
                tabTitle.setTextAppearance(this@SelectMoreGoodsActivity, style.font_light_style)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })

        // Sets the starting styles: medium for selectedTab and light for every other tab.
        // selectTab also fires the listener above, which moves the pager to that page.
        for (i in 0 until viewBinding.tab.tabCount) {
            val tab = viewBinding.tab.getTabAt(i)
            if (tab != null && tab.position == selectedTab) {
                val linearLayout = viewBinding.tab.getChildAt(0) as LinearLayout
                val tabContainer = linearLayout.getChildAt(tab.position) as LinearLayout
                val tabTitle = tabContainer.getChildAt(1) as TextView
                tabTitle.setTextAppearance(this@SelectMoreGoodsActivity, style.font_medium_style)
                viewBinding.tab.selectTab(tab, true)
            } else {
                if (tab != null) {
                    val linearLayout = viewBinding.tab.getChildAt(0) as LinearLayout
                    val tabContainer = linearLayout.getChildAt(tab.position) as LinearLayout
                    val tabTitle = tabContainer.getChildAt(1) as TextView
                    tabTitle.setTextAppearance(this@SelectMoreGoodsActivity, style.font_light_style)
                }
            }
        }
        initEventBus()

        viewBinding.tvEnter.setDebounceClickListener {
            // The tracking event is uploaded only when the switch state is 1, and the route runs
            // either way.
            if (EventCollectSwitch.state == 1) {
                val tracker = RouteUtils.createRouter("151604", "eventId", "151604")
                tracker.extras = null
                tracker.upload(2)
            }
            Router.route("/ument/MoreGoodsShareActivity").apply {
                // Sends whatever spuInfoList holds at the time of the click, which may be empty if
                // nothing was posted yet.
                withObject("more_goods_share_spu_info_list", spuInfoList)
                navigate(true)
            }
        }
    }

    override fun onClick(v: View?) {

    }

    override fun tracker() {
        TrackHelper.reportPageView("151600", "eventId", "151600")
    }
}
