/*
 * Drives a paged list whose state is shared by both loaders: orderList, pageNum, lastItemsId,
 * needGuessLike and guessLikePage. getOrdersData(true) resets that state, and each response moves
 * it forward. Refreshes come from pull-to-refresh, the retry button, a restored view with an empty
 * list, and two bus events. Load-more calls getOrdersData(false) until needGuessLike becomes 1,
 * and getGuessLike after that. OrderExposureTracker shares the list's RecyclerView, adapter and
 * layout manager, and reports visible rows when scrolling stops, when the fragment becomes visible
 * and after some first-page responses.
 */
package com.peldavio.mall.order.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.network.ApiClient
import androidx.viewbinding.ViewBinding
import com.peldavio.common.base.BaseFragment
import com.peldavio.common.bean.designer.DesignerItemInfo
import com.peldavio.common.bean.fabs.MyLinkGoods
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.mall.order.OrdersItemInfo
import com.peldavio.mall.order.adapter.OrderListAdapter
import com.peldavio.pay.service.PayService
import com.jeremyliao.liveeventbus.LiveEventBus
import app.net.AppHelper
import ui.binding.OrdersFragmentBinding
import mall.order.exposure.OrderExposureTracker
import network.NetworkUtils2
import order.OrderApi
import app.order.OrderViewModel
import org.json.JSONException
import org.json.JSONObject

/**
 * Lists completed orders as type-5 rows. When the first page is empty or the last page arrives, it
 * appends pages of Fabs items as type-6 rows, and load-more then pages those instead.
 */
class CompletedOrdersListFragment : BaseFragment() {

    /**
     * Created in initView, so it is null before then, which is why every use goes through a safe
     * call.
     */
    var adapter: OrderListAdapter? = null
    /**
     * Is 0 while order pages are being fetched and 1 once Fabs rows have started; load-more
     * switches on it, and a refresh sets it back to 0.
     */
    var needGuessLike = 0
    /**
     * Sent as "eval" in every order request, and copied into the adapter's unboxingState on each
     * refresh.
     */
    var evalType = 0
    /**
     * The next order page to request; it starts at 1 and moves forward only when a page comes back
     * with rows.
     */
    var pageNum = 1
    /**
     * The adapter is built on this list and is refreshed from it, so order rows and Fabs rows are
     * all appended here in the order they arrive.
     */
    val orderList: ArrayList<OrdersItemInfo> = arrayListOf()
    val exposureHelper = OrderExposureTracker()
    val viewModel by viewModels<OrderViewModel>()
    /**
     * The itemsId of the last order row received, sent as "itemsId" with the next request; while
     * it is empty the field is left out of the request.
     */
    var lastItemsId: String = ""
    /**
     * The next Fabs page to request. While it is 1, no Fabs page has loaded yet, which decides the
     * section title and the end-of-list handling.
     */
    var guessLikePage = 1

    override fun createViewBinding(): ViewBinding {
        return OrdersFragmentBinding.inflate(layoutInflater)
    }

    /**
     * The observers are tied to this fragment's lifecycle. Publish-success and delete events both
     * trigger a full refresh.
     */
    override fun lazyLoad() {
        LiveEventBus.get("event_publish_success", MyLinkGoods::class.java).observe(this) {
            getOrdersData(true)
        }
        LiveEventBus.get("event_deltet_content", DesignerItemInfo::class.java)
            .observe(this) {
                getOrdersData(true)
            }
        // The 待发布 / 已发布 filter's mode (0 or 1) becomes this list's evalType.
        LiveEventBus.get("order_list_publish_btn_click", Int::class.java).observe(this, CompletedOrdersCountObserver(this))
    }

    override fun onStateChanged(isVisibleToUser: Boolean) {
        // Exposure is only reported when the fragment becomes visible, half a second after the
        // change, and not when it is hidden.
        if (isVisibleToUser) {
            postDelayed({
                exposureHelper.reportVisibleItems()
            }, 500)
        }
    }

    override fun initView() {
        (viewBinding as OrdersFragmentBinding).noDataView.noDataType = 2
        adapter = OrderListAdapter(attachActivity, orderList, this)
        val manager = LinearLayoutManager(activity)
        manager.orientation = RecyclerView.VERTICAL
        (viewBinding as OrdersFragmentBinding).ordersList.layoutManager = manager
        (viewBinding as OrdersFragmentBinding).ordersList.adapter = adapter
        (viewBinding as OrdersFragmentBinding).refreshLayout.apply {
            setOnRefreshListener {
                getOrdersData(true)
            }
            setOnLoadMoreListener {
                // Picks the data source for load-more: more order pages until the order list has
                // ended or was empty, Fabs pages after that.
                if (needGuessLike == 0) getOrdersData(false) else getGuessLike()
            }
        }
        (viewBinding as OrdersFragmentBinding).ordersList.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Reports only once the list comes to rest, not on every scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    exposureHelper.reportVisibleItems()
                }
            }
        })
        val ordersRecyclerView = (viewBinding as OrdersFragmentBinding).ordersList
        exposureHelper.recyclerView = ordersRecyclerView
        exposureHelper.adapter = adapter
        if (ordersRecyclerView.layoutManager != null) {
            exposureHelper.layoutManager = ordersRecyclerView.layoutManager as LinearLayoutManager
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Reloads only when nothing is loaded yet and the fragment is visible, so restoring a
        // filled list does not fetch it again.
        if (orderList.isEmpty() && isVisible) getOrdersData(true)
    }

    /**
     * Ends both the refresh and the load-more indicator, because either gesture may have started
     * the request being answered.
     */
    fun finishRefreshing() {
        if ((viewBinding as OrdersFragmentBinding).refreshLayout != null) {
            (viewBinding as OrdersFragmentBinding).refreshLayout.finishRefresh()
            (viewBinding as OrdersFragmentBinding).refreshLayout.finishLoadMore()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun getGuessLike() {
        val jsonObject = JSONObject()
        val ldGuess = try {
            jsonObject.put("pageNum", guessLikePage)
            ApiClient.getInstance().create(PayService::class.java)
                .getHomeFabsList(AppHelper.jsonObjectToBody(jsonObject))
        } catch (e: JSONException) {
            e.printStackTrace()
            null
        }
        ldGuess!!.observe(viewLifecycleOwner, Observer {
            finishRefreshing()
            var hasData = false
            if (it != null
                && it.code == 2000
            ) {
                if (it.data != null && it.data.isNotEmpty()) {
                    val info = OrdersItemInfo()
                    info.itemType = 6
                    info.designerItemInfos = it.data
                    // Only the first Fabs page carries the title. Its isNoData flag is true when
                    // there are no order rows above it; later pages get neither.
                    if (guessLikePage == 1) {
                        info.isNoData = orderList.isEmpty()
                        info.likeTitle = "Fabs晒单"
                    } else {
                        info.isNoData = false
                        info.likeTitle = ""
                    }
                    // Walks backwards so that removeAt does not shift indices still to be visited,
                    // keeping only fabsType 0. For example, types [0,2,0] become [0,0]. The row is
                    // still added even if every entry is removed.
                    for (i in info.designerItemInfos.indices.reversed()) {
                        if (info.designerItemInfos[i].fabsType != 0) {
                            info.designerItemInfos.removeAt(i)
                        }
                    }
                    orderList.add(info)

                    adapter?.updateItems(orderList)
                    (viewBinding as OrdersFragmentBinding).refreshLayout.setNoMoreData(false)
                    (viewBinding as OrdersFragmentBinding).refreshLayout.setEnableLoadMore(true)
                    hasData = true
                    // The page number moves forward only after a non-empty page, so a failed page
                    // is asked for again on the next load-more.
                    guessLikePage += 1
                }
            }
            // An empty or failed response after at least one Fabs page ends paging and shows the
            // footer. If the very first Fabs page fails, guessLikePage is still 1, so this branch
            // is skipped.
            if (!hasData && guessLikePage != 1) {
                (viewBinding as OrdersFragmentBinding).refreshLayout.setEnableLoadMore(false)
                adapter?.hasFooter = true
                adapter?.notifyDataSetChanged()
            }
            // With no order rows and no Fabs rows at all, the empty view is shown and load-more is
            // turned off.
            if (orderList.isEmpty()) {
                (viewBinding as OrdersFragmentBinding).noDataView.show()
                (viewBinding as OrdersFragmentBinding).refreshLayout.setEnableLoadMore(false)
            }
        })

    }

    /**
     * With isRefresh true, it resets all paging state, clears the list and asks the parent for new
     * tab counts before the request. With false, it fetches the next page using pageNum and
     * lastItemsId.
     */
    fun getOrdersData(isRefresh: Boolean) {
        // Offline, it only stops the indicators; the list and the paging state stay unchanged.
        if (!NetworkUtils2.isConnected()) {
            finishRefreshing()
            return
        }
        if (isRefresh) {
            pageNum = 1
            guessLikePage = 1
            lastItemsId = ""
            needGuessLike = 0
            if (parentFragment is BoutiqueOrderFragment) {
                (parentFragment as BoutiqueOrderFragment).orderTabNum()
            }
            adapter?.hasFooter = false
            guessLikePage = 1
            // Clearing the list and pushing it to the adapter before the request makes the old
            // rows disappear at once, not when the response arrives.
            orderList.clear()
            adapter?.unboxingState = evalType
            adapter?.updateItems(orderList)
        }
        val uid = LoginInfo.getInstance().uid
        val ordersLiveData = try {
            val jsonObject = JSONObject()
            jsonObject.put("uid", uid)
            jsonObject.put("eval", evalType)
            jsonObject.put("pageNum", pageNum)
            if (!TextUtils.isEmpty(lastItemsId)) {
                jsonObject.put("itemsId", lastItemsId)
            }
            ApiClient.getInstance().create(OrderApi::class.java)
                .findShareOrderList(AppHelper.jsonObjectToBody(jsonObject))
        } catch (e: JSONException) {
            e.printStackTrace()
            null
        }
        if (ordersLiveData != null) {
            ordersLiveData.observe(viewLifecycleOwner, { ordersBean ->
                if ((viewBinding as OrdersFragmentBinding).noDataView.isShown) {
                    (viewBinding as OrdersFragmentBinding).noDataView.hide()
                    (viewBinding as OrdersFragmentBinding).noDataView.noDataType = 2
                }
                // Stops the indicators for any response, whether it succeeded or failed.
                finishRefreshing()
                if (ordersBean == null || ordersBean.code != 2000) {
                    // Only a failed first page shows the failure view with retry. A failed later
                    // page just stops the indicators, and pageNum stays the same so the page can
                    // be asked for again.
                    if (pageNum == 1) {
                        (viewBinding as OrdersFragmentBinding).noDataView.apply {
                            noDataType = 0
                            setRetryClickListener {
                                getOrdersData(true)
                            }
                            show()
                        }
                    }
                } else {
                    /**
                     * 正常情况逻辑
                     */
                    if (ordersBean.data.size > 0) {
                        val tempList = ordersBean.data
                        // Clearing again when a refresh response arrives drops any rows added
                        // between the request and its response before the new page is appended.
                        if (isRefresh) {
                            orderList.clear()
                            pageNum = 1
                        }
                        // For example, after a refresh a page of 10 rows moves pageNum from 1 to 2
                        // and stores the 10th row's itemsId as the cursor.
                        val lastItem =
                            tempList[tempList.size - 1]
                        lastItemsId = lastItem.itemsId
                        pageNum += 1
                        val tempItemList = ArrayList<OrdersItemInfo>()
                        for (orderItemInfo in tempList) {
                            val info = OrdersItemInfo()
                            info.itemType = 5
                            info.orderItem = orderItemInfo
                            tempItemList.add(info)
                        }
                        orderList.addAll(tempItemList)
                        adapter?.updateItems(orderList)
                        (viewBinding as OrdersFragmentBinding).refreshLayout.setNoMoreData(false)
                        (viewBinding as OrdersFragmentBinding).refreshLayout.setEnableLoadMore(true)
                        // The last page of orders gets Fabs rows below it.
                        if (ordersBean.isLast == 1) {
                            needGuessLike = 1
                            getGuessLike()
                        }
                    } else {
                        // An empty later page only marks the end of the list; needGuessLike stays
                        // 0, so no Fabs rows are loaded in that case.
                        if (pageNum == 1) {
                            /**
                             * 第一页数据为空表示没有相关订单数据，添加猜你喜欢
                             */
                            needGuessLike = 1
                            getGuessLike()
                        } else {
                            (viewBinding as OrdersFragmentBinding).refreshLayout.finishLoadMoreWithNoMoreData()
                            (viewBinding as OrdersFragmentBinding).refreshLayout.setNoMoreData(true)
                        }
                    }
                }
                // pageNum is still 1 at this point only when the first request failed or came back
                // empty, because a page with rows has already moved it forward.
                if (pageNum == 1) {
                    (viewBinding as OrdersFragmentBinding).ordersList.post {
                        exposureHelper.reportVisibleItems()
                    }
                }
            })
        }
    }

    companion object {
        const val DEFAULT_TYPE = 0
    }
}
