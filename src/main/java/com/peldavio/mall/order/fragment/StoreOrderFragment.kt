/*
 * Lists the signed-in user's store orders page by page, with pull-to-refresh and load-more.
 * lazyLoad and a pull both call loadOrders(true), which resets currentPage to 1; load-more calls
 * loadOrders(false) with the page already stored. Each request returns a new LiveData, which is
 * observed by a StoreOrderDataObserver that holds this fragment and the refresh flag, so it can
 * use orders, currentPage, adapter and hideLoading. initView must run before any load because
 * loadOrders uses the refresh layout from the view binding.
 */
package com.peldavio.mall.order.fragment

import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.click2.ToastUtils2
import app.net.AppHelper
import app.network.ApiClient
import com.peldavio.common.base.CommonFragment
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.mall.order.DinaPlusOrderBean
import com.peldavio.common.bean.mall.order.OrdersItemInfo
import com.peldavio.mall.R
import com.peldavio.mall.order.adapter.OrdersAdapter
import network.NetworkUtils2
import order.OrderApi
import org.json.JSONException
import org.json.JSONObject
import ui.binding.FeaturedRankingHolder
import viewutil.ViewUtils

/**
 * 门店订单：线下门店（dianplus）的订单列表，分页加载，每页的结果由 StoreOrderDataObserver 处理。
 */
class StoreOrderFragment : CommonFragment<FeaturedRankingHolder>() {

    /**
     * The page to request next. A refresh sets it back to 1; StoreOrderDataObserver advances it
     * after each non-empty page.
     */
    var currentPage = 1
    /**
     * This same list instance is handed to OrdersAdapter in initView, so it has to be changed in
     * place and not replaced, or the adapter stops seeing new orders.
     */
    val orders: ArrayList<OrdersItemInfo> = arrayListOf()
    var adapter: OrdersAdapter? = null

    override fun createViewBinding(): FeaturedRankingHolder {
        return FeaturedRankingHolder.inflate(layoutInflater, null, false)
    }

    override fun initView() {
        // The adapter gets this fragment as well as the list, so it can call back into the
        // fragment.
        adapter = OrdersAdapter(attachActivity, orders, this)
        val manager = LinearLayoutManager(activity)
        manager.orientation = RecyclerView.VERTICAL
        viewBinding.recyclerView.layoutManager = manager
        viewBinding.recyclerView.adapter = adapter
        viewBinding.refreshLayout.setOnRefreshListener { loadOrders(true) }
        viewBinding.refreshLayout.setOnLoadMoreListener { loadOrders(false) }
    }

    override fun lazyLoad() {
        loadOrders(true)
    }

    /**
     * Hides the loading dialog and ends a running refresh or load-more.
     */
    fun hideLoading() {
        hideLoadingDialog()
        viewBinding.refreshLayout.finishRefresh()
        viewBinding.refreshLayout.finishLoadMore()
    }

    fun loadOrders(isRefresh: Boolean) {
        // When offline, no request is made and any running refresh or load-more is stopped, so the
        // header or footer does not keep spinning.
        if (!NetworkUtils2.isConnected(activity)) {
            ToastUtils2.show(activity, getString(R.string.common_network))
            viewBinding.refreshLayout.finishRefresh()
            viewBinding.refreshLayout.finishLoadMore()
            return
        }
        if (isRefresh) {
            currentPage = 1
            // A refresh turns load-more back on, in case an earlier last page had marked the list
            // as finished.
            viewBinding.refreshLayout.setNoMoreData(false)
        }
        // The no-data view is hidden before every request.
        ViewUtils.setVisible(viewBinding.noDataView, false)
        // The dialog shows only while the list is still empty; a pull shows the refresh header.
        if (orders.isEmpty()) {
            showLoadingDialog()
        }
        // JSONObject.put can throw JSONException; in that case data is null and no observer is
        // attached for this call.
        val data: LiveData<DinaPlusOrderBean>? = try {
            ApiClient.getInstance().create(OrderApi::class.java).getDianPlusOrderList(
                AppHelper.jsonObjectToBody(
                    JSONObject().put("uid", LoginInfo.getInstance().uid).put("pageNum", currentPage)
                )
            )
        } catch (e: JSONException) {
            e.printStackTrace()
            null
        }
        // The observer gets isRefresh so it can tell which kind of load this page answers; it is
        // bound to this fragment's lifecycle.
        data?.observe(this, StoreOrderDataObserver(this, isRefresh))
    }
}
