/*
 * Shows a paged list of after-sale orders and, once the orders run out, appends pages of
 * guess-like recommendations to the same list. lazyLoad starts the first load and subscribes to
 * bus events. initView wires the adapter, pull-to-refresh, load-more and SKU exposure reporting.
 * loadOrdersData posts uid and pageNum and wraps each record as an itemType 4 row. When the last
 * order page arrives, isLastPage becomes 1, so load-more calls loadGuessLike, which appends
 * itemType 3 rows. orderItems is the one list both paths mutate and hand to the adapter, and a
 * refresh resets all paging counters.
 */
package com.peldavio.mall.order.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import order.OrderApi
import app.base.callback.StateListener
import com.peldavio.common.base.CommonFragment
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.mall.CartGuessLikeBean
import com.peldavio.common.bean.mall.order.OrdersItemInfo
import com.peldavio.common.bean.mall.refund.OrderItemBean
import com.peldavio.common.bean.order.OrderAfterSaleListBean
import com.peldavio.mall.R
import com.peldavio.mall.order.adapter.OrderListAdapter
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.jeremyliao.liveeventbus.LiveEventBus
import ui.binding.OrdersFragmentBinding
import mall.order.exposure.OrderSkuExposureTracker
import app.network.ApiClient
import network.NetworkUtils2
import org.json.JSONObject
import request.RequestBodyUtil as RequestBodyUtils
import androidx.viewbinding.ViewBinding
import app.click2.ToastUtils2
import app.order.OrderViewModel

class AftersaleOrderListFragment : CommonFragment<androidx.viewbinding.ViewBinding>(), StateListener {
    /**
     * When the fragment becomes visible, visible SKUs are reported after a 500 ms delay; becoming
     * hidden reports nothing.
     */
    override fun onStateChanged(show: Boolean) {
        if (show) {
            postDelayed({
                scrollHelper?.reportVisibleSkus()
            }, 500L)
        }
    }

    override fun createViewBinding(): ViewBinding = OrdersFragmentBinding.inflate(layoutInflater)

    private val binding get() = viewBinding as OrdersFragmentBinding

    private var adapter: OrderListAdapter? = null

    /**
     * A 0/1 flag: 1 means the order pages are exhausted, so load-more fetches guess-like pages
     * instead of orders.
     */
    private var isLastPage = 0

    /**
     * The next order page to request, starting at 1 and advanced only after a non-empty page
     * arrives.
     */
    private var pageNum = 1
    /**
     * The next guess-like page to request; only page 1 carries the title and the isNoData flag.
     */
    private var guessLikePage = 1
    /**
     * The backing list given to the adapter at construction and on every updateItems, so rows
     * added or removed here are what the adapter shows.
     */
    private val orderItems = ArrayList<OrdersItemInfo>()
    private val orderIds = arrayListOf<String>()// 所有订单的orderId

    private val viewModel: OrderViewModel by viewModels()

    private val scrollHelper: OrderSkuExposureTracker? = OrderSkuExposureTracker()

    override fun lazyLoad() {
        loadOrdersData(true)
        // These observers are bound to this fragment's lifecycle.
        LiveEventBus.get("event_syna_refund_state", String::class.java)
            .observe(this) { itemsId ->
                observeOrderItemRefresh(this, itemsId)
            }
        // Both order-entry and order-cancel events trigger a full refresh, whatever their payload.
        LiveEventBus.get("event_enter_order", String::class.java)
            .observe(this) {
                loadOrdersData(true)
            }
        LiveEventBus.get("event_cancel_order", String::class.java)
            .observe(this) {
                loadOrdersData(true)
            }
    }

    override fun initView() {
        // State 2 is the value restored when the network retry view is hidden after a response.
        binding.noDataView.state = 2
        adapter = OrderListAdapter(attachActivity, orderItems, this)
        val linearLayoutManager = LinearLayoutManager(activity)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        binding.ordersList.layoutManager = linearLayoutManager
        binding.ordersList.adapter = adapter
        // Load-more is routed by isLastPage, so order pages come first and guess-like pages follow
        // them.
        binding.refreshLayout.setOnLoadMoreListener {
            if (isLastPage == 1) {
                loadGuessLike()
            } else {
                loadOrdersData(false)
            }
        }
        binding.refreshLayout.setOnRefreshListener { loadOrdersData(true) }
        binding.ordersList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (RecyclerView.SCROLL_STATE_IDLE == newState) {
                    scrollHelper?.reportVisibleSkus()
                }
            }
        })
        adapter?.tab = 4
        // Points the exposure tracker at the same list, adapter and layout manager; the cast holds
        // because a LinearLayoutManager is set just above.
        scrollHelper?.apply {
            recyclerView = binding.ordersList
            adapter = this@AftersaleOrderListFragment.adapter
            if (binding.ordersList.layoutManager != null) {
                layoutManager = binding.ordersList.layoutManager as LinearLayoutManager
            }
        }
    }

    /**
     * Both animations are stopped because callers cannot tell whether a refresh or a load-more
     * started the request.
     */
    private fun finishRefreshing() {
        binding.apply {
            refreshLayout?.finishRefresh()
            refreshLayout?.finishLoadMore()
        }
    }

    /**
     * Each call adds a new observer on the activity's lifecycle. A failure or an empty result on a
     * page after the first disables load-more and shows the footer. On page 1 only the final empty
     * check applies. For example, page 1 adds a row with the title and isNoData true when no
     * orders exist, and page 2 adds a row with an empty title.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun loadGuessLike() {
        viewModel.getGuessLike(guessLikePage).observe(
            attachActivity
        ) { cartGuessLikeBean: CartGuessLikeBean? ->
            finishRefreshing()
            // 返回数据有异常
            if (cartGuessLikeBean == null || cartGuessLikeBean.code != 2000 || cartGuessLikeBean.data == null) {
                if (guessLikePage != 1) {
                    binding.refreshLayout.setEnableLoadMore(false)
                    adapter?.hasFooter = true
                    adapter?.notifyDataSetChanged()
                }
            } else {
                if (cartGuessLikeBean.data?.goodsVos?.isNotEmpty() == true) {
                    // 猜你喜欢功能
                    val guessLikeOrdersItemInfo = OrdersItemInfo()
                    guessLikeOrdersItemInfo.apply {
                        itemType = 3
                        goodsVos = cartGuessLikeBean.data?.goodsVos
                        if (guessLikePage == 1) {
                            isNoData = this@AftersaleOrderListFragment.orderItems.isEmpty()
                            likeTitle = cartGuessLikeBean.data?.title
                        } else {
                            isNoData = false
                            likeTitle = ""
                        }
                    }
                    // One row holds all goods of one guess-like page.
                    orderItems.add(guessLikeOrdersItemInfo)
                    adapter?.updateItems(orderItems)
                    binding.refreshLayout.finishRefresh(false)
                    binding.refreshLayout.setEnableLoadMore(true)
                    guessLikePage++
                } else {
                    if (guessLikePage != 1) {
                        binding.refreshLayout.setEnableLoadMore(false)
                        adapter?.hasFooter = true
                        adapter?.notifyDataSetChanged()
                    }
                }
            }
            // The empty view shows only when neither orders nor a guess-like row were added.
            if (orderItems.isEmpty()) {
                binding.noDataView.show()
                binding.refreshLayout.setEnableLoadMore(false)
            }
        }
    }

    /**
     * Fetches one page of after-sale orders. A refresh resets all paging first; otherwise the
     * current pageNum is appended to the list.
     */
    fun loadOrdersData(isRefresh: Boolean) {
        // Returns when the view binding is not available.
        if (viewBinding == null) {
            return
        }
        // When offline, a refresh over an empty list shows the retry view (state 0), whose retry
        // starts a refresh. Any other case shows a toast and stops the spinners.
        if (!NetworkUtils2.isConnected(attachActivity)) {
            if (isRefresh) {
                if (adapter?.items.isNullOrEmpty()) {
                    binding.noDataView.state = 0
                    binding.noDataView.setOnRetryListener { loadOrdersData(true) }
                    binding.noDataView.show()
                    return
                }
            }
            ToastUtils2.show(attachActivity, getString(R.string.common_network))
            finishRefreshing()
            return
        }
        // A refresh clears the rows immediately, so stale orders disappear before the response
        // arrives.
        if (isRefresh) {
            pageNum = 1
            guessLikePage = 1
            isLastPage = 0
            (parentFragment as? BoutiqueOrderFragment)?.orderTabNum()
            adapter?.hasFooter = false
            orderItems.clear()
            adapter?.updateItems(orderItems)
        }
        var refundGoodsList: LiveData<OrderAfterSaleListBean>? = null
        try {
            val jsonObject = JSONObject()
            jsonObject.put("uid", LoginInfo.getInstance().uid)
            jsonObject.put("pageNum", pageNum)
            refundGoodsList = ApiClient.getInstance().create(OrderApi::class.java)
                .getRefundGoodsList(RequestBodyUtils.toRequestBody(jsonObject))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        refundGoodsList!!.observe(
            attachActivity
        ) { orderEntityInfo: OrderAfterSaleListBean? ->
            if (binding.noDataView.isShown) {
                if (binding.noDataView.type == 0) {
                    binding.noDataView.hide()
                    binding.noDataView.state = 2
                }
            }
            // On the first page, the scroll to top is posted so it runs after the list lays out
            // the new rows.
            if (pageNum == 1) {
                binding.ordersList.post { scrollToTop() }
            }
            //数据异常或无数据
            if (orderEntityInfo == null || 2000 != orderEntityInfo.code) {
                finishRefreshing()
                return@observe
            }

            if (orderEntityInfo.data.size > 0) {
                val itemList = ArrayList<OrdersItemInfo>()
                for (orderData in orderEntityInfo.data) {
                    // Each record becomes an itemType 4 row carrying the order data.
                    val afterSaleOrder = OrdersItemInfo().apply {
                        itemType = 4
                        orderItem = orderData
                    }
                    itemList.add(afterSaleOrder)
                }
                finishRefreshing()
                val order: MutableList<OrdersItemInfo> = orderItems
                // On refresh the list is cleared again and pageNum set to 1, so this page replaces
                // everything and the increment below makes the next request page 2.
                if (isRefresh) {
                    order.clear()
                    pageNum = 1
                    val orderCount = order.size
                    if (orderCount > 0) {
                        //清空已有订单Ids
                        orderIds.clear()
                        //遍历取出ID
                        for (i in 0 until orderCount) {
                            orderIds.add(i, order[i]?.orderId ?: "")
                        }
                    }
                }

                // For example, after page 1 loads, pageNum becomes 2, so the next load-more asks
                // for page 2.
                pageNum++
                order.addAll(itemList)

                adapter?.updateItems(order)

                binding.refreshLayout.finishRefresh(false)
                binding.refreshLayout.setEnableLoadMore(true)
                // Once the last order page has arrived, guess-like follows straight away.
                if (orderEntityInfo.isLast == 1) {
                    isLastPage = 1
                    loadGuessLike()
                }
            } else {
                // An empty first page goes straight to guess-like. An empty later page marks the
                // list as having no more data, and isLastPage stays 0.
                if (pageNum == 1) {
                    isLastPage = 1
                    loadGuessLike()
                } else {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    binding.refreshLayout.setNoMoreData(true)
                }
            }
        }
    }

    /**
     * 滚动到头部且刷新SKU触发sku曝光
     */
    fun scrollToTop() {
        // Reports the currently visible SKUs before jumping to position 0 with no offset.
        scrollHelper?.reportVisibleSkus()
        (binding.ordersList.layoutManager as LinearLayoutManager?)?.scrollToPositionWithOffset(
            0,
            0
        )
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // After a state restore, reloads only when lazyLoad has already run and the list ended up
        // empty.
        if (orderItems.isEmpty() && lazyLoaded) {
            loadOrdersData(true)
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
        /**
         * Fetches the refreshed item for itemsId s, scans the rows in order, and replaces the
         * first order item whose itemsId matches. It then refreshes only that row and stops. The
         * observer lives on the given fragment's lifecycle.
         */
        fun observeOrderItemRefresh(function: AftersaleOrderListFragment, s: String) {
            (OrderViewModel.checkItemsStock(s) as LiveData<OrderItemBean?>)
                .observe(function) { bean: OrderItemBean? ->
                    if (bean != null && bean.code == 2000 && bean.data != null) {
                        val refreshItem = bean.data
                        val items = function.orderItems
                        if (!items.isNullOrEmpty() && refreshItem != null) {
                            for (i in items.indices) {
                                val ordersItemInfo = items[i]
                                for (j in ordersItemInfo.orderItems.orEmpty().indices) { // the guess-like row has no order items
                                    if (TextUtils.equals(
                                            ordersItemInfo.orderItems[j].itemsId,
                                            refreshItem.itemsId
                                        )
                                    ) {
                                        // The updated list is written back to the row before the
                                        // adapter is asked to redraw row i.
                                        val orderItems = ordersItemInfo.orderItems
                                        orderItems[j] = refreshItem
                                        ordersItemInfo.orderItems = orderItems
                                        function.adapter?.updateItemAt(i, items)
                                        return@observe
                                    }
                                }
                            }
                        }
                    }
                }
        }
    }
}
