/*
 * Shows search results as a two-column grid with paged load-more, requesting them through the
 * purchase view model and applying each reply in an inline observer. A first page replaces the
 * list, scrolls to the top and restarts exposure reporting. Later pages are appended, and page is
 * advanced after each accepted reply. An empty or failed reply shows the empty text on a first
 * page and marks the end of data otherwise.
 */
package com.peldavio.search.fragment

import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.base.callback.StateListener
import com.peldavio.common.base.CommonFragment
import com.peldavio.search.R
import com.peldavio.search.adapter.DesignerItemAdapter
import app.points.FabsSearchBinding
import app.grid.HeaderAwareDecoration
import app.exposure.GridItemExposureTracker
import network.NetworkUtils2
import app.click2.ToastUtils2
import track.TrackEventBuilder
import app.purchase.viewmodel.PurchaseViewModel
import viewutil.ViewUtils

@SuppressLint("NotifyDataSetChanged")
class SearchFabsFragment : CommonFragment<FabsSearchBinding>(), StateListener {

    var fabsAdapter: DesignerItemAdapter? = null

    var exposureTracker: GridItemExposureTracker? = null

    private val viewModel: PurchaseViewModel by viewModels()

    var page = 1
    var keyword = ""
    /**
     * Holds the last visibility seen by onStateChanged, so one change to shown reports exactly one
     * event.
     */
    private var exposed = false

    // 实现 StateListener 的 onStateChanged 方法
    override fun onStateChanged(show: Boolean) {

        if (show != exposed && show) {
            val event = TrackEventBuilder("180200")
            event.setType(3)
            event.setKeyword(keyword)
            event.report()
        }

        exposed = show
    }

    override fun createViewBinding(): FabsSearchBinding =
        FabsSearchBinding.inflate(layoutInflater, null, false)

    override fun initView() {
        // 初始化曝光追踪器
        exposureTracker = GridItemExposureTracker().apply {
            exposedKeys.clear()
            // The report is posted one second later, by which time the rest of initView has
            // attached the list, adapter and grid manager to the tracker.
            viewBinding.rvSingle.postDelayed(
                { reportVisibleExposure() }, 1000
            )
        }
        val manager = GridLayoutManager(activity, 2)
        viewBinding.rvSingle.layoutManager = manager
        viewBinding.rvSingle.addItemDecoration(HeaderAwareDecoration())
        fabsAdapter = DesignerItemAdapter(requireContext())
        viewBinding.rvSingle.adapter = fabsAdapter
        viewBinding.srlLoad.apply {
            setEnableRefresh(false)
            setOnRefreshListener {
                loadData(1, keyword)
            }
        }
        viewBinding?.srlLoad?.setEnableLoadMore(true)

        // 配置曝光追踪器
        exposureTracker?.apply {
            val rvSingle = viewBinding.rvSingle
            recyclerView = rvSingle
            adapter = fabsAdapter
            if (rvSingle.layoutManager != null) {
                // This is the GridLayoutManager set above, so the cast holds unless the manager is
                // replaced before this point.
                gridLayoutManager = rvSingle.layoutManager as GridLayoutManager
            }
        }

        viewBinding?.rvSingle?.addOnScrollListener(FabsScrollListener(this))
    }

    fun resetList() {
        viewBinding?.tvEmpty?.let {
            ViewUtils.setVisible(it, false)
        }
        fabsAdapter?.setDataList(null)
    }

    fun loadData(pageNum: Int, keyword: String) {
        // Without a connection nothing is requested, and keyword and page stay unchanged. The
        // footer is stopped; a first page shows the no-data view, while a later page only shows a
        // toast.
        if (!NetworkUtils2.isConnected(activity)) {
            viewBinding.srlLoad.finishLoadMore()
            if (pageNum == 1) {
                viewBinding.noDataView.apply {
                    setRetryListener { }
                    show()
                }
            } else {
                ToastUtils2.show(activity, getString(R.string.common_network))
            }
            return
        }
        viewBinding.noDataView.hide()

        viewBinding.tvEmpty.visibility = View.GONE

        // Stored before the request so the reply handler can compare it with the keyword echoed
        // back in the reply.
        this@SearchFabsFragment.keyword = keyword
        this@SearchFabsFragment.page = pageNum
        if (pageNum == 1) {
            showLoadingDialog()
        }
        viewModel.searchKeyword(4, pageNum, keyword)?.observe(this) {
            hideLoadingDialog()
            viewBinding.srlLoad.finishLoadMore()
            // A reply is accepted only with code 2000 and a non-empty fabs list. Anything else
            // falls to the empty or end-of-data branch below.
            if (it != null && it.code == 2000 && !it.data.fabsContVos.isNullOrEmpty()) {
                // A reply for a different keyword than the latest query's is dropped, so a slow answer
                // to an older query can't replace the list. The dialog and footer are already
                // finished at this point.
                if (this@SearchFabsFragment.keyword != it.data.keyword) {
                    return@observe
                }
                if (1 == pageNum) {
                    viewBinding.srlLoad.finishRefresh()
                    val data = it.data.fabsContVos ?: return@observe
                    fabsAdapter?.setDataList(data)
                    // A new result set starts at the top.
                    viewBinding.rvSingle.layoutManager?.scrollToPosition(0)

                    viewBinding.srlLoad.setEnableLoadMore(true)
                    viewBinding.srlLoad.setNoMoreData(false)
                    viewBinding.srlLoad.setNoMoreData(false)
                    // 重置曝光追踪器
                    exposureTracker?.apply {
                        // Clearing the keys lets items already reported for the previous query
                        // count as new. The report waits a second so the new rows can lay out
                        // first.
                        pageName = keyword
                        exposedKeys.clear()
                        recyclerView?.postDelayed({ reportVisibleExposure() }, 1000)
                    }
                } else {
                    fabsAdapter?.setIncrementalData(it.data.fabsContVos)
                }
                // After a successful reply, page holds the next page number, so loadData(1, …)
                // leaves it at 2.
                this@SearchFabsFragment.page++
            } else {
                // A first page with no results clears the grid and disables load-more. A later
                // page marks the footer as out of data.
                if (pageNum == 1) {
                    viewBinding.tvEmpty.visibility = View.VISIBLE
                    viewBinding.srlLoad.setEnableLoadMore(false)
                    fabsAdapter?.setDataList(null)
                } else {
                    viewBinding.srlLoad.finishLoadMoreWithNoMoreData()
                    viewBinding.srlLoad.setNoMoreData(true)
                }
            }
        }
    }
}
