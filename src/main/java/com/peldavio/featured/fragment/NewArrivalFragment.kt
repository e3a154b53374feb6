/*
 * Shows a paged two-column grid of new arrivals for one page id. Pages are requested through the
 * list view model, and the observers registered in lazyLoad handle the results. initView reads the
 * arguments and wires up the adapter, exposure tracking, pull-to-refresh and two bus events. A
 * refresh clears the collected ids and tracker state, then restarts at page 1. Subscribe actions
 * go through loadData, which needs a network connection.
 */
package com.peldavio.featured.fragment

import android.widget.TextView
import androidx.fragment.app.viewModels
import com.peldavio.account.login.ui.ActionObserver
import com.peldavio.designer.activity.CaseDispatchObserver
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.NewArrivalBinding2
import app.base.callback.StateListener
import com.peldavio.common.base.CommonFragment
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.featured.R
import com.peldavio.featured.adapter.NewArrivalAdapter
import com.peldavio.featured.model.NewArrivalListViewModel
import com.peldavio.featured.model.NewArrivalViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import app.grid.SpanSizeDecoration
import featured.exposure.ActivityPresenter
import network.NetworkUtils2
import app.click2.ToastUtils2
class NewArrivalFragment : CommonFragment<NewArrivalBinding2>(), StateListener {

    val viewModel by viewModels<NewArrivalViewModel>()
    val listViewModel by viewModels<NewArrivalListViewModel>()

    lateinit var mAdapter: NewArrivalAdapter
    var recyclerHelper: ActivityPresenter? = null
    var pageIndex:Int = 0
    var pageType = 0
    var isLoaded = false
    var isRefresh = false
    var pageId = ""

    /**
     * One-based page counter; refreshData resets it to 1.
     */
    var pageNumber = 1
    /**
     * Emptied on each refresh, before page 1 is requested again.
     */
    val itemIds = arrayListOf<String>()

    companion object {
        const val defaultFlag = 0
    }

    override fun onStateChanged(loginSuccess: Boolean) {
    }

    override fun createViewBinding() =
        NewArrivalBinding2.inflate(layoutInflater)

    /**
     * Observers are bound to this fragment; isLoaded turns true only once the state stream emits, and
     * until then every onResume requests the page again.
     */
    override fun lazyLoad() {
        // Sets the view model's cache key suffix to this page id before the observers are
        // attached.
        listViewModel.cacheKeySuffix = pageId

        listViewModel.data.observe(this, CaseDispatchObserver(this, 6))
        listViewModel.error.observe(this, ActionObserver(this, 5))
        listViewModel.state.observe(this) {
            isLoaded = true
        }
    }

    override fun initView() {
        pageId = arguments?.getString("page_id") ?: ""
        // Bundle.getInt returns 0 for a missing key, so the default of 1 applies only when there
        // are no arguments at all.
        pageType = arguments?.getInt("page_type") ?: 1
        pageIndex = arguments?.getInt("page_index") ?: 0
        arguments?.getString("pool_id")
        viewBinding.noDataView.run {
            type = 4
            // The no-data view's retry closes the host activity rather than reloading.
            setRetryListener {
                activity?.finish()
            }
        }
        val layoutManager = GridLayoutManager(attachActivity, 2)
        // GridSpanSizeLookup decides how many of the two columns each item spans.
        layoutManager.setSpanSizeLookup(GridSpanSizeLookup(this))
        viewBinding.topRecycler.setLayoutManager(layoutManager)
        viewBinding.topRecycler.addItemDecoration(SpanSizeDecoration())
        mAdapter = NewArrivalAdapter(attachActivity, pageId, pageType, pageIndex)
        viewBinding.topRecycler.setAdapter(mAdapter)
        recyclerHelper = ActivityPresenter()
        // clear runs here and again on every refresh, before any new page is requested.
        recyclerHelper?.clear()
        recyclerHelper?.categoryId = pageId
        recyclerHelper?.bind(viewBinding.topRecycler, mAdapter, pageIndex, pageType)
        viewBinding.topRecycler.addOnScrollListener(ExposureScrollListener(this))
        mAdapter.setOnSubscribeClickListener(SubscribeClickListener(this))
        viewBinding.refreshLayout.setEnableAutoLoadMore(false)
        viewBinding.refreshLayout.setOnRefreshListener {
            refreshData()
        }
        // Refreshes only when the posted string is exactly "true".
        LiveEventBus.get("refresh_newarrival_subscribe_state", String::class.java)
            .observe(this) {
                if (it == "true") {
                    refreshData()
                }
            }
        // Any login-success post triggers a full reload.
        LiveEventBus.get("event_login_success", String::class.java).observe(this) {
            refreshData()
        }
    }

    fun loadData(
        subjectId: String,
        index: Int,
        view: TextView,
        lableType: Int,
        refreshAll: Boolean,
        isFailRefresh: Boolean
    ) {
        if (NetworkUtils2.isConnected(attachActivity)) {
            // If fetchSubjectItems returns null, nothing is observed. Otherwise the observer gets
            // the label view, label type and refresh flags for this request.
            viewModel.fetchSubjectItems(index, LoginInfo.getInstance().uid, subjectId, pageId)?.observe(this, SubscribeStatusObserver(isFailRefresh, this, lableType, view, refreshAll))
        } else {
            // When offline, only a toast is shown and no request is made.
            ToastUtils2.show(attachActivity, getString(R.string.common_network))
        }
    }

    fun refreshData() {
        itemIds.clear()
        recyclerHelper?.clear()
        // Resetting to page 1 makes loadPage show the loading dialog.
        pageNumber = 1
        loadPage()
    }

    private fun loadPage() {
        // Only the first page shows the blocking loading dialog.
        if (pageNumber == 1) {
            showLoadingDialog()
        }
        listViewModel.handleResponse(NewArrivalListViewModel.buildParams(pageNumber, pageId))
    }

    override fun onResume() {
        super.onResume()
        if (!isLoaded) {
            loadPage()
        }
    }

}
