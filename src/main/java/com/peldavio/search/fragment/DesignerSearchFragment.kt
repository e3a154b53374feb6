/*
 * Shows designer search results in a vertical list with paged load-more. Each query goes through
 * the purchase view model, and its reply is handed to SearchResultObserver, which fills the
 * adapter and advances page. loadData depends on initView having created the view model and
 * adapter; while they are still null, the request or the list update is skipped. Offline calls
 * show a retry view or a toast instead of sending a request. A track event is reported whenever
 * onStateChanged turns from hidden to shown.
 */
package com.peldavio.search.fragment

import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.callback.StateListener
import com.peldavio.common.base.CommonFragment
import com.peldavio.common.bean.designer.DesignerItemInfo
import com.peldavio.search.R
import com.peldavio.search.adapter.SearchDesignerAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import app.points.FragmentDesignerSearchBinding
import app.exposure.SearchDesignerExposureTracker
import network.NetworkUtils2
import app.click2.ToastUtils2
import track.TrackEventBuilder
import app.purchase.viewmodel.PurchaseViewModel
import viewutil.ViewUtils

@SuppressLint("NotifyDataSetChanged")
class DesignerSearchFragment : CommonFragment<FragmentDesignerSearchBinding>(), StateListener {

    var adapter: SearchDesignerAdapter? = null
    var viewModel: PurchaseViewModel? = null
    // 曝光追踪器
    var exposureTracker: SearchDesignerExposureTracker? = null

    /**
     * Holds the last state passed to onStateChanged. The event is reported only on a change from
     * false to true, so repeated true calls report once.
     */
    private var exposed = false

    /**
     * Holds the uids already placed on the list. It is emptied before each first-page request, and
     * SearchResultObserver uses it to drop repeated users from that reply.
     */
    var exposedUids: ArrayList<String>? = null
    var page = 1
    var keyword = ""

    override fun onStateChanged(show: Boolean) {
        if (show != exposed && show) {
            val event = TrackEventBuilder("180200")
            event.setType(1)
            event.setKeyword(keyword)
            event.report()
        }

        exposed = show
    }

    override fun createViewBinding(): FragmentDesignerSearchBinding =
        FragmentDesignerSearchBinding.inflate(layoutInflater, null, false)

    override fun lazyLoad() {
        LiveEventBus.get("event_follow", DesignerItemInfo::class.java)
            .observe(this) {
                adapter?.followDesigner(it)
            }

        // 订阅登录成功事件
        LiveEventBus.get("event_search_login_success", String::class.java)
            .observe(this) {
                // Reruns the last request with its stored page and keyword.
                loadData(page, keyword)
            }

    }

    override fun initView() {
        viewModel = ViewModelProvider(this)[PurchaseViewModel::class.java]

        exposureTracker = SearchDesignerExposureTracker().apply {
            exposedKeys.clear()
            // The delayed report runs after the rest of initView has given the tracker its list,
            // adapter and layout manager.
            viewBinding.rvSingle.postDelayed(
                { reportVisibleExposure() }, 1000
            )
        }
        val manager = LinearLayoutManager(activity)
        manager.isSmoothScrollbarEnabled = true
        viewBinding.rvSingle.layoutManager = manager
        viewBinding.rvSingle.isNestedScrollingEnabled = false
        viewBinding.rvSingle.setHasFixedSize(true)
        viewBinding.rvSingle.animation = null

        adapter = activity?.let { SearchDesignerAdapter(it) }
        viewBinding.rvSingle.adapter = adapter
        adapter?.notifyDataSetChanged()

        viewBinding.srlLoad.apply {
            setEnableRefresh(false)
            // This listener can only fire if refresh is enabled later, since it is turned off just
            // above.
            setOnRefreshListener {
                loadData(1, keyword)

            }
        }
        // 启用"上拉加载更多"
        viewBinding.srlLoad.setEnableLoadMore(true)

        // 配置曝光追踪器
        exposureTracker?.apply {
            val rvSingle = viewBinding.rvSingle
            recyclerView = rvSingle
            adapter = this@DesignerSearchFragment.adapter
            if (rvSingle.layoutManager != null) {
                layoutManager = rvSingle.layoutManager as LinearLayoutManager
            }
        }

        viewBinding.rvSingle.addOnScrollListener(DesignerScrollListener(this))
    }

    fun resetList() {
        viewBinding?.tvEmpty?.let {
            ViewUtils.setVisible(it, false)
        }
        adapter?.setData(null)
    }

    fun loadData(pageNum: Int, keyword: String) {
        if (viewBinding == null) return
        this.keyword = keyword
        this.page = pageNum
        // When offline, the footer spinner is stopped. A first page shows the no-data view, whose
        // retry repeats this same call; a later page only shows a toast.
        if (!NetworkUtils2.isConnected(activity)) {
            viewBinding.srlLoad.finishLoadMore()
            if (pageNum == 1) {
                viewBinding.noDataView.apply {
                    setRetryListener {
                        loadData(pageNum, keyword)
                    }
                    show()
                }
            } else {
                ToastUtils2.show(activity, getString(R.string.common_network))
            }
            return
        }
        viewBinding.noDataView.hide()

        viewBinding.tvEmpty.visibility = View.GONE

        if (pageNum == 1) {
            // A new first page restarts the dedup set and shows the blocking dialog, while
            // load-more relies on the footer spinner instead.
            exposedUids?.clear()
            showLoadingDialog()
        }
        viewModel?.searchKeyword(2, pageNum, keyword)?.observe(this, SearchResultObserver(this, pageNum, keyword))
    }

}
