/*
 * Shows a paged list of events in a RecyclerView inside a pull-to-refresh layout, loading pages
 * through EventViewModel and reacting to its data, moreData, state and error streams. Visibility
 * changes arrive through onStateChanged, which starts a first fetch for an empty list and, like an
 * idle scroll, updates banner playback through BannerScrollTracker. pageIndex and isCache are
 * shared by the load-more listener and the observers, so the page requested next depends on what
 * the last emission said. refreshData resets paging and exposure records, and two bus events also
 * call it.
 */
package com.peldavio.event.home.fragment

import app.event3.EventAdapter
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.callback.StateListener
import com.blankj.utilcode.util.SizeUtils
import com.peldavio.common.base.CommonFragment
import com.peldavio.event.R
import com.peldavio.event.home.model.EventViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import app.binding5.FragmentEventBinding
import exposure.BannerScrollTracker
import app.util2.NetworkChecker
import app.util4.StatusBarUtils

/**
 * 活动
 */
class EventFragment : CommonFragment<FragmentEventBinding>(), StateListener {
    /**
     * Created in initView, so it is null until then and every use goes through ?.
     */
    private var exposureHelper: BannerScrollTracker? = null
    private lateinit var adapter: EventAdapter
    /**
     * Taken from the cache flag of the last data emission; while true, load-more asks for page 0
     * and pageIndex is not advanced.
     */
    var isCache = false
    /**
     * Next page to request; for example, after refreshData sets it to 1, a non-cached first page
     * moves it to 2, so load-more asks for page 2, then 3.
     */
    var pageIndex = 1
    val viewModel by viewModels<EventViewModel>()
    /**
     * Last visibility passed to onStateChanged, used to ignore repeated calls with the same value.
     */
    private var isVisible = false

    override fun onStateChanged(visible: Boolean) {
        if (visible == this.isVisible) return
        if (visible) {
            // The adapter check is needed because visibility can be reported before initView has
            // created the adapter.
            if (::adapter.isInitialized && adapter.items.size == 0 && isAdded) {
                if (NetworkChecker.checkNetwork()) {
                    viewModel.fetchData(null)
                } else {
                    finishLoading()
                    viewBinding?.noDataView?.showNetworkError()
                }
            }
            android.support.v4.media.TrackHelper.reportPageView("190100", "eventId", "190100")
        }
        exposureHelper?.updateBannerPlayback(visible)
        isVisible = visible
    }

    override fun createViewBinding() = FragmentEventBinding.inflate(layoutInflater)

    override fun initView() {
        // 状态栏的高度
        val statusBarHeight = StatusBarUtils.getStatusBarHeight(attachActivity)
        // 状态栏高度 + 44dp
        val constraintLayoutMinHeight = statusBarHeight + SizeUtils.dp2px(44f)
        // Pushes refresh_layout below the status bar plus 44dp; with a 72px status bar at density
        // 3 the top margin becomes 72 + 132 = 204px.
        val constraintSet = ConstraintSet()
        constraintSet.clone(viewBinding.root)
        constraintSet.setMargin(
            R.id.refresh_layout,
            ConstraintSet.TOP,
            constraintLayoutMinHeight
        )
        constraintSet.applyTo(viewBinding.root)
        viewBinding.root.setConstraintSet(null)

        // 设置布局管理器
        val linearLayoutManager = LinearLayoutManager(attachActivity)
        //设置为垂直布局，这也是默认的
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        viewBinding.recyclerView.setHasFixedSize(true)
        viewBinding.recyclerView.itemAnimator = null
        viewBinding.recyclerView.layoutManager = linearLayoutManager

        // 设置adapter
        adapter = EventAdapter(attachActivity)
        viewBinding.recyclerView.adapter = adapter
        exposureHelper = BannerScrollTracker(viewBinding.recyclerView, adapter)

        viewBinding.refreshLayout.setEnableLoadMore(true)

        viewBinding.refreshLayout.apply {
            setEnableNestedScroll(true)
            setOnRefreshListener { refreshData() }
            setOnLoadMoreListener {
                // A cached first page is followed by page 0; otherwise the current pageIndex is
                // requested.
                viewModel.getMoreData(if (isCache) 0 else pageIndex)
            }
        }

        viewBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Once the list settles, banner playback and exposure follow what is on screen.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    exposureHelper?.updateBannerPlayback(isVisible)
                }
            }
        })

        LiveEventBus.get("campaign_close", String::class.java)
            .observe(this) {
                // Both bus events reload the list from page 1 while the hosting activity is not
                // finishing.
                if (!activity?.isFinishing!! && activity != null) {
                    refreshData()
                }
            }

        LiveEventBus.get("event_login_success", String::class.java)
            .observe(this) {
                if (!activity?.isFinishing!! && activity != null) {
                    refreshData()
                }
            }

        viewBinding.noDataView.setStyle(0)
        viewBinding.noDataView.setOnRetryListener {
            refreshData()
            // onStateChanged(true) only does anything if the fragment was last reported as not
            // visible.
            this.onStateChanged(true)
        }
        // A data emission replaces the whole list; the no-more-data call is posted so it runs
        // after the list has been laid out.
        viewModel.data?.observe(this) {
            viewBinding.noDataView.hide()
            finishLoading()
            isCache = it.cache
            adapter.items = it.data
            adapter.notifyDataSetChanged()
            if (it.isLast) {
                viewBinding.recyclerView.post {
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    viewBinding.refreshLayout.setNoMoreData(true)
                }
            }
            if (!isCache) {
                pageIndex++
            }
        }
        // A state emission on the first page turns load-more off, while on later pages it marks
        // the end of the list instead.
        viewModel.state?.observe(this) {
            finishLoading()
            viewBinding.noDataView.hide()
            if (pageIndex == 1) {
                viewBinding.refreshLayout.setEnableLoadMore(false)
            } else {
                viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                viewBinding.refreshLayout.setNoMoreData(true)
            }
        }
        // More data is appended, and pageIndex always advances here, because a load-more result
        // counts as a fresh page.
        viewModel.moreData?.observe(this) {
            finishLoading()
            adapter.items.addAll(it.data)
            adapter.notifyDataSetChanged()

            if (it.isLast) {
                viewBinding.recyclerView.post {
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    viewBinding.refreshLayout.setNoMoreData(true)
                }
            }
            isCache = false
            pageIndex++
        }
        // After an error, load-more stays blocked until refreshData enables it again.
        viewModel.error?.observe(this) {
            finishLoading()
            viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            viewBinding.refreshLayout.setNoMoreData(true)
        }
    }

    /**
     * Stops both indicators, since callers do not know whether a refresh or a load-more is
     * running.
     */
    fun finishLoading() {
        viewBinding?.refreshLayout?.finishRefresh()
        viewBinding?.refreshLayout?.finishLoadMore()
    }

    /**
     * Resets paging to page 1 and clears the recorded exposures so modules are counted again after
     * the reload.
     */
    fun refreshData() {
        pageIndex = 1
        exposureHelper?.exposedModules?.clear()
        viewBinding.refreshLayout.setEnableLoadMore(true)
        viewModel.handleResponse(null)
    }

}
