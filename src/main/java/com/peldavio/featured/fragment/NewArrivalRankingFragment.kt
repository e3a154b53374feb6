/*
 * Shows one ranking list inside a featured page. newInstance packs the ranking arguments into a
 * Bundle, and initView reads them back, sets up the refresh layout and RankingAdapter, and fills
 * the list from cachedList when present or from the passed data otherwise. An exposure tracker is
 * built on every initView: it gets a delayed first run one second later and runs again each time
 * scrolling stops.
 */
package com.peldavio.featured.fragment

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.FragmentRankingBinding
import com.peldavio.common.base.CommonFragment
import com.peldavio.common.bean.mall.MallSpuInfo
import com.peldavio.fabs.fragment.RefreshListener
import com.peldavio.featured.R
import com.peldavio.featured.adapter.RankingAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import featured.exposure.FeaturedListExposureTracker
import views.ViewFinder

class NewArrivalRankingFragment : CommonFragment<FragmentRankingBinding>() {
    private lateinit var adapter: RankingAdapter
    /**
     * Stays -1 when no "index" argument was supplied.
     */
    private var index = -1
    /**
     * Type 2 enables load-more and does not treat an empty starting list as loaded; type 1 treats
     * the passed list as already complete.
     */
    private var type = 1
    private var chartId = ""
    private var dataList: ArrayList<MallSpuInfo> = ArrayList()
    private var parentPosition = 0
    /**
     * When non-null, this list takes precedence over dataList, and listLoaded then decides whether
     * an empty result shows the off-shelf text.
     */
    private var cachedList: ArrayList<MallSpuInfo>? = null
    private var listLoaded = false
    /**
     * Replaced with a new instance on each initView call.
     */
    var exposureTracker: FeaturedListExposureTracker? = null

    companion object Factory {
        @JvmStatic
        fun newInstance(
            index: Int,
            type: Int,
            parentPosition: Int,
            chartId: String,
            data: ArrayList<MallSpuInfo>?,
        ): NewArrivalRankingFragment {
            val fragment = NewArrivalRankingFragment()
            val bundle = Bundle()
            bundle.putInt("index", index)
            bundle.putString("chartId", chartId)
            bundle.putInt("type", type)
            // data may be null; initView then falls back to an empty list.
            bundle.putSerializable("data", data)
            bundle.putInt("parentPosition", parentPosition)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Builds the binding by hand. id always holds the last view looked up, so if any lookup fails,
     * the exception names that view. For example, if rv is missing, id is R.id.rv when the throw
     * is reached.
     */
    override fun createViewBinding(): FragmentRankingBinding {
        val view = layoutInflater.inflate(R.layout.fragment_new_featured_ranking, null, false)
        var id = R.id.refresh_layout
        val refreshLayout = ViewFinder.findChildViewById(id, view) as SmartRefreshLayout?
        if (refreshLayout != null) {
            id = R.id.rv
            val rv = ViewFinder.findChildViewById(id, view) as RecyclerView?
            if (rv != null) {
                id = R.id.tv_off_shelf
                val tvOffShelf = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                if (tvOffShelf != null) {
                    return FragmentRankingBinding(view as ConstraintLayout, refreshLayout, rv, tvOffShelf)
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun initView() {
        arguments?.let { arg ->
            index = arg.getInt("index", -1)
            type = arg.getInt("type", 1)
            chartId = arg.getString("chartId", "")
            // The safe cast turns a missing or non-ArrayList value into an empty list instead of
            // throwing.
            dataList = arg.getSerializable("data") as? ArrayList<MallSpuInfo> ?: ArrayList()
            parentPosition = arg.getInt("parentPosition", 0)
        }

        // Pull-to-refresh is always off; only load-more can be enabled, and only for type 2.
        viewBinding.refreshLayout.setEnableRefresh(false)
        viewBinding.refreshLayout.setEnableLoadMore(type == 2)
        viewBinding.refreshLayout.setOnLoadMoreListener(RefreshListener(this, 1))

        adapter = RankingAdapter(type, parentPosition, chartId, index)
        val layoutManager = LinearLayoutManager(activity)

        viewBinding.rv.layoutManager = layoutManager
        viewBinding.rv.itemAnimator = null //取消item动画
        viewBinding.rv.setHasFixedSize(true) //让RecyclerView知道Item的尺寸是不变的，所以不要重新计算。提高性能
        viewBinding.rv.adapter = adapter

        // 有缓存时优先使用缓存列表，否则使用传入的 dataList
        val listToShow = cachedList ?: dataList
        // 有缓存时根据 listLoaded 判断，没有缓存则仅 type 为 1 时视为已加载
        val hasLoaded = if (cachedList != null) listLoaded else type == 1
        // The adapter's contents are fully replaced, so a full notifyDataSetChanged is used
        // instead of ranged updates.
        adapter.list.clear()
        adapter.list.addAll(listToShow)
        adapter.notifyDataSetChanged()
        updateEmptyState(listToShow, hasLoaded)

        // 初始化曝光追踪器
        val tracker = FeaturedListExposureTracker()
        exposureTracker = tracker
        tracker.exposedItems.clear()
        // postDelayed runs the step only after initView returns, so the tracker fields set below
        // are already in place when it runs.
        viewBinding.rv.postDelayed(androidx.compose.ui.platform.ScheduledScreenStep(tracker, 8), 1000L)
        exposureTracker?.type = type
        exposureTracker?.chartId = chartId
        exposureTracker?.parentPosition = parentPosition
        exposureTracker?.index = index
        exposureTracker?.let {
            val recyclerView = viewBinding.rv
            it.recyclerView = recyclerView
            it.adapter = adapter
            // The layout manager was set earlier in this method, so this check passes and the cast
            // to LinearLayoutManager holds.
            if (recyclerView.layoutManager != null) {
                it.layoutManager = recyclerView.layoutManager as LinearLayoutManager
            }
        }

        // 监听 RecyclerView 滑动停止事件，每次静止都尝试记录
        viewBinding.rv.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(
                    recyclerView: RecyclerView,
                    newState: Int,
                ) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Exposure is recorded only when scrolling comes to rest, not during drags or
                    // flings.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        exposureTracker?.trackExposure()
                    }
                }
            },
        )
    }

    /**
     * The off-shelf text and the list always get opposite visibility. The text shows only when
     * loading has finished and the list is empty.
     */
    private fun updateEmptyState(list: ArrayList<MallSpuInfo>, hasLoaded: Boolean) {
        val showEmptyView = hasLoaded && list.isEmpty()
        viewBinding.tvOffShelf.visibility =
            if (showEmptyView) {
                View.VISIBLE
            } else {
                View.GONE
            }
        viewBinding.rv.visibility =
            if (showEmptyView) {
                View.GONE
            } else {
                View.VISIBLE
            }
    }
}
