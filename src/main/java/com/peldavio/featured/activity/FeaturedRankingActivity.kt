package com.peldavio.featured.activity

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.binding.ActivityFeaturedRankingBinding
import com.blankj.utilcode.util.SizeUtils
import com.google.android.material.tabs.TabLayoutMediator
import com.jeremyliao.liveeventbus.LiveEventBus
import com.peldavio.account.login.ui.IndexedClickListener
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.featured.NewFeaturedRankingBean
import com.peldavio.common.bean.featured.NewFeaturedRankingData
import com.peldavio.common.bean.share.ShareBean
import com.peldavio.event.detail.fragment.CallbackRouter
import com.peldavio.fabs.activity.ChangedDispatcher
import com.peldavio.featured.R
import com.peldavio.featured.adapter.FeaturedFragmentAdapter2
import com.peldavio.featured.fragment.NewArrivalRankingFragment
import com.peldavio.featured.model.ChartViewModel

/**
 * The ranking page (route /featured/FeaturedRankingActivity, opened with the chart id under
 * subject_id): one tab and one list page per chart, opened at the chart asked for. The share button
 * shares the chart that is selected.
 */
class FeaturedRankingActivity : CommonActivity<ActivityFeaturedRankingBinding>() {

    /** The chart the page was opened for; the server puts it first in locationChartId. */
    var chartId = ""

    /** Index of the selected chart in rankingList. */
    var currentIndex = 0

    /** Share data of the selected chart. */
    var shareBean: ShareBean? = null

    val rankingList = ArrayList<NewFeaturedRankingData>()

    private val fragments = ArrayList<Fragment>()

    /** Receives every chart response (first load and the reload after a login). */
    val listCallback: (Any?) -> Unit = { value -> onChartLoaded(value as NewFeaturedRankingBean?) }

    override fun getViewBinding(): ActivityFeaturedRankingBinding {
        val root = baseBinding.root
        val binding = ActivityFeaturedRankingBinding.inflate(layoutInflater, root)
        root.addView(binding.root)
        return binding
    }

    override fun initView() {
        chartId = intent.getStringExtra("subject_id") ?: ""
        val shareView = ImageView(this)
        shareView.layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            rightMargin = SizeUtils.dp2px(20f)
        }
        shareView.setImageResource(R.drawable.selector_black_share)
        baseBinding.titleBar.addRightView(shareView)
        baseBinding.titleBar.setRightViewClickListener(IndexedClickListener(this, 9))
        viewBinding.vp2.viewTreeObserver.addOnGlobalLayoutListener(RankingLayoutListener(this))
        // After a login the charts are fetched again, since they can differ per user.
        LiveEventBus.get<Any?>("event_login_success").observe(this, FeaturedEventObserver(this, 2))
    }

    override fun initData() {
        showDialog()
        ChartViewModel.fetchChart(chartId)?.observe(this, ChangedDispatcher(2, listCallback))
    }

    override fun onClick(v: View) {}

    /**
     * Builds one tab and one list page per chart and selects the chart named by locationChartId
     * (the first one when it is missing). A failed response keeps what is shown.
     */
    private fun onChartLoaded(bean: NewFeaturedRankingBean?) {
        hideDialog()
        if (bean == null || bean.code != 2000) return
        val data = bean.data
        baseBinding.titleBar.setTitle(data.title)
        rankingList.clear()
        rankingList.addAll(data.rankingList)
        fragments.clear()
        val titles = ArrayList<String>()
        for (index in rankingList.indices) {
            val chart = rankingList[index]
            fragments.add(NewArrivalRankingFragment.newInstance(index, 2, 0, chart.chartId, chart.spuList))
            titles.add(chart.chartTitle)
        }
        viewBinding.vp2.adapter = FeaturedFragmentAdapter2(supportFragmentManager, lifecycle, fragments)
        val tabLayout = viewBinding.tabLayout
        tabLayout.clearOnTabSelectedListeners()
        tabLayout.removeAllTabs()
        TabLayoutMediator(tabLayout, viewBinding.vp2, CallbackRouter(titles, 0)).attach()
        tabLayout.tabRippleColor = null
        tabLayout.addOnTabSelectedListener(RankingTabListener(this, rankingList))
        currentIndex = rankingList.indexOfFirst { it.chartId == data.locationChartId }.coerceAtLeast(0)
        shareBean = rankingList.getOrNull(currentIndex)?.shareModel
        for (i in 0 until tabLayout.tabCount) {
            getTabTextView(i)?.setTextAppearance(this, com.peldavio.view.R.style.font_light_style)
        }
        // Posted so the tabs are laid out before the selection scrolls to them.
        tabLayout.post(DelayedUiRunnable(currentIndex, 0, this))
    }

    /** The title view of the tab at [position], or null before the tabs are built. */
    fun getTabTextView(position: Int): TextView? {
        val strip = viewBinding.tabLayout.getChildAt(0) as? LinearLayout ?: return null
        val tabView = strip.getChildAt(position) as? LinearLayout ?: return null
        return tabView.getChildAt(1) as? TextView
    }

    /** Scrolls the tab strip so the tab at [position] comes into view. */
    fun scrollTabToPosition(position: Int) {
        viewBinding.tabLayout.setScrollPosition(position, 0f, false)
    }

    /** Keeps the pages next to [index] built, so switching to a neighbouring chart shows at once. */
    fun preloadAdjacentCharts(index: Int) {
        if (index in rankingList.indices && viewBinding.vp2.offscreenPageLimit < 1) {
            viewBinding.vp2.offscreenPageLimit = 1
        }
    }
}
