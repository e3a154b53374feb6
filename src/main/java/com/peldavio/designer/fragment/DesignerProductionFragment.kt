/*
 * Shows one designer's products in a two-column grid that pages in through load-more, since
 * pull-to-refresh is disabled. initView reads the designer id from the arguments and wires up the
 * list, exposure tracker and load-more handler, and lazyLoad then fetches the first page.
 * requestSkuList posts uid and pageNum to DesignerApi and observes the LiveData it returns.
 * setDataToAdapter replaces the list on page one and appends on later pages, and pageNum advances
 * only after a non-empty page. An empty first page shows the no-data view, and an empty later page
 * marks the end of the list.
 */
package com.peldavio.designer.fragment

import android.view.View
import android.widget.FrameLayout
import androidx.activity.PostedScreenStep
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.designer2.DesignerApi
import app.base.callback.StateListener
import com.peldavio.common.base.CommonFragment
import com.peldavio.common.bean.designer.DesignerSkuData
import com.peldavio.common.bean.mall.SpuInfo
import com.peldavio.designer.R
import com.peldavio.designer.adapter.DesignerProductionAdapter
import com.peldavio.designer.model.DesignerViewModelFour
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import databinding.DesignerProductionBinding
import app.grid.TwoColumnTopDecoration
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import network.NetworkUtils2
import app.network.ApiClient
import app.click.DispatchingObserver
import org.json.JSONException
import org.json.JSONObject
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.ui.tasks.ExposureTracker2
import app.ui.tasks.ViewActionRunnable
import app.click2.ToastUtils2
import app.net.AppHelper
import views.ViewFinder

class DesignerProductionFragment : CommonFragment<DesignerProductionBinding>(), StateListener {

    var adapter: DesignerProductionAdapter? = null
    var gridLayoutManager: GridLayoutManager? = null
    var impressionHelper: ExposureTracker2? = null
    val viewModel: DesignerViewModelFour by viewModels()

    /**
     * Next page to request, starting at 1, and increased only after a page returns items.
     */
    var pageNum = 1
    /**
     * Sent as uid; initView fills it from the designerid argument and leaves it empty when that
     * argument is absent.
     */
    var designerId = ""

    /**
     * 当前是否可见
     *
     * @param visible 是否可见
     */
    override fun onStateChanged(visible: Boolean) {
        // Ignores the visible value: once initView has built the tracker, it posts a step on the
        // list that runs 500 ms later.
        if (impressionHelper != null) {
            viewBinding.recyclerview.postDelayed(PostedScreenStep(this, 4), 500L)
        }
    }

    override fun createViewBinding(): DesignerProductionBinding {
        val view = layoutInflater.inflate(R.layout.fragment_designer_production, null, false)
        // id tracks the current lookup, so the exception below names the missing view.
        var id = R.id.no_data_view
        val noDataView = ViewFinder.findChildViewById(id, view) as FrameLayout?
        if (noDataView != null) {
            id = R.id.recyclerview
            val recyclerView = ViewFinder.findChildViewById(id, view) as RecyclerView?
            if (recyclerView != null) {
                // The inflated root is itself the refresh layout, so it fills both the root and
                // refreshLayout slots of the binding.
                val refreshLayout = view as SmartRefreshLayout
                return DesignerProductionBinding(refreshLayout, noDataView, recyclerView, refreshLayout)
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun lazyLoad() {
        requestSkuList()
    }

    override fun initView() {
        if (arguments != null) {
            designerId = arguments?.getString("designerid") ?: ""
        }
        viewBinding.refreshLayout.setEnableRefresh(false)
        // When offline, load-more stops the spinner and returns without changing pageNum, so the
        // next attempt asks for the same page.
        viewBinding.refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                if (!NetworkUtils2.isConnected()) {
                    ToastUtils2.show(R.string.common_network)
                    viewBinding.refreshLayout.finishLoadMore()
                    return
                }
                requestSkuList()
            }
        })
        gridLayoutManager = GridLayoutManager(activity, 2)
        adapter = DesignerProductionAdapter(attachActivity)
        viewBinding.recyclerview.layoutManager = gridLayoutManager
        viewBinding.recyclerview.addItemDecoration(
            TwoColumnTopDecoration()
        )
        viewBinding.recyclerview.adapter = adapter

        // Exposed items are cleared, and a runnable is posted on the list to run after 1000 ms.
        impressionHelper = ExposureTracker2(viewBinding.recyclerview, adapter).apply {
            mExposedItems.clear()
            mRecyclerView.postDelayed(ViewActionRunnable(this, 0), 1000L)
        }
        viewBinding.recyclerview.addOnScrollListener(DesignerProductionScrollListener(this))

        LiveEventBus.get("event_login_success", String::class.java)
            .observe(this, DispatchingObserver(this, 3))
    }

    /**
     * 设计师项目列表
     *
     */
    fun requestSkuList() {
        viewModel
        // If building the JSON body throws, liveData is null and no observer is added.
        val liveData: LiveData<DesignerSkuData>? = try {
            ApiClient.getInstance().create(DesignerApi::class.java)
                .listSpuByUid(AppHelper.jsonObjectToBody(JSONObject().put("uid", designerId).put("pageNum", pageNum)))
        } catch (e: JSONException) {
            e.printStackTrace()
            null
        }
        // Each call observes a new LiveData, with the activity as lifecycle owner.
        liveData?.observe(attachActivity) {
            if (it?.data != null && it.data!!.size > 0) {
                // Page one only fills the list, while later pages also finish the load-more
                // indicator.
                if (pageNum == 1) {
                    setDataToAdapter(adapter, it.data)
                } else {
                    setDataToAdapter(adapter, it.data)
                    viewBinding.refreshLayout.finishLoadMore()
                }
                // Incremented after setDataToAdapter because that method reads pageNum to choose
                // between replace and append; for example, page 1 with 10 items replaces the list
                // and the next request asks for page 2.
                pageNum++
            } else {
                // 表示是第一页
                if (pageNum == 1) {
                    // An empty first page disables load-more and shows the no-data view.
                    viewBinding.refreshLayout.setEnableLoadMore(false)
                    viewBinding.noDataView.visibility = View.VISIBLE
                } else {
                    // An empty later page stops the indicator and marks that no more data will
                    // come.
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    // 没有数据
                    viewBinding.refreshLayout.setNoMoreData(true)
                }
            }
        }
    }

    private fun setDataToAdapter(adapter: DesignerProductionAdapter?, mData: List<SpuInfo>?) {
        if (adapter == null) {
            return
        }
        val list = mData as ArrayList<SpuInfo>
        // Page one clears the list and then adds, later pages only add, and an empty list leaves
        // the adapter unchanged in both cases.
        when (pageNum) {
            1 -> {
                if (!list.isNullOrEmpty()) {
                    adapter.dataList?.clear()
                    adapter.dataList?.addAll(list)
                    adapter.notifyDataSetChanged()
                }
            }
            else -> {
                if (!list.isNullOrEmpty()) {
                    adapter.dataList?.addAll(list)
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

}
