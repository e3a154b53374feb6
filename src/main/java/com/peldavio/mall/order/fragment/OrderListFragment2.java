/*
 * Lists orders in pages and, once the orders run out, continues the same list with pages of
 * guess-you-like recommendations. loadOrders fetches order pages into the shared orders list. An
 * empty first page, or a page flagged last, sets noMoreData to 1 and hands paging to
 * loadGuessLike, whose GuessLikeObserver2 appends rows to the same list. The fields pageNum,
 * guessPageNum and orders are public and are also read or changed by GuessLikeObserver2,
 * OrderItemObserver and ScrollToTopRunnable. Event-bus messages reload the list or patch rows, and
 * exposure is reported when scrolling stops or the fragment becomes visible.
 */
package com.peldavio.mall.order.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.network.ApiClient;
import ui.binding.OrdersFragmentBinding;
import app.base.callback.StateListener;
import com.peldavio.account.dispatch.ListenerAdapter;
import com.peldavio.common.base.CommonActivity;
import com.peldavio.common.base.CommonFragment;
import com.peldavio.common.bean.common.RelationSpuList;
import com.peldavio.common.bean.designer.DesignerItemInfo;
import com.peldavio.common.bean.fabs.MyLinkGoods;
import com.peldavio.common.bean.login.LoginInfo;
import com.peldavio.common.bean.mall.order.OrderListBean;
import com.peldavio.common.bean.mall.order.OrdersItemInfo;
import com.peldavio.designer.fragment.DesignerDispatchObserver;
import com.peldavio.mall.order.adapter.OrderListAdapter;
import com.peldavio.mall.R;
import com.jeremyliao.liveeventbus.LiveEventBus;
import mall.order.exposure.OrderGroupExposureTracker;
import network.NetworkUtils2;
import order.OrderApi;
import app.click2.ToastUtils2;
import app.net.AppHelper;
import app.order.OrderViewModel;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderListFragment2 extends CommonFragment implements StateListener {
    /**
     * Next order page to request; each non-empty page raises it by one, and a refresh sets it back
     * to 1.
     */
    public int pageNum = 1;

    /**
     * Next guess-you-like page; GuessLikeObserver2 advances it only after a successful page, and a
     * refresh resets it.
     */
    public int guessPageNum = 1;

    public OrderListAdapter orderAdapter;

    /**
     * Passed to the adapter and changed in place by this fragment and its observers; it holds
     * order rows followed by any guess-you-like rows.
     */
    public final ArrayList<OrdersItemInfo> orders = new ArrayList<>();

    public final ArrayList<String> orderIds = new ArrayList<>();

    public OrderViewModel viewModel;

    // 埋点曝光工具
    public final OrderGroupExposureTracker exposureHelper = new OrderGroupExposureTracker();

    // 默认未加载猜你喜欢
    public int noMoreData = 0;

    @Override
    public androidx.viewbinding.ViewBinding createViewBinding() {
        return OrdersFragmentBinding.inflate(getLayoutInflater());
    }

    /**
     * 在这里去请求该页面的数据
     */
    @Override
    public void lazyLoad() {
        // Starts with a full refresh, so the list always begins from page 1.
        loadOrders(true);
        // 刷新订单状态事件
        LiveEventBus
                .get("event_syna_refund_state", String.class)
                .observe(this, s -> {
                    // When the page is not visible it skips the reload and clears lazyLoaded,
                    // which onViewStateRestored checks before reloading.
                    if (getUserVisibleHint()) {
                        loadOrders(true);
                    } else {
                        lazyLoaded = false;
                    }
                });
        LiveEventBus
                .get("event_enter_order", String.class)
                .observe(this, s -> loadOrders(true));

        /**
         * 发布成功后的处理
         */
        LiveEventBus.get("event_publish_success", MyLinkGoods.class)
                .observe(this, myLinkGoods -> {
                    if (orders == null || orders.size() == 0 || myLinkGoods == null) {
                        return;
                    }
                    /**
                     * 更改订单商品的关联状态
                     */
                    for (int i = 0; i < orders.size(); i++) {
                        OrdersItemInfo entity = orders.get(i);
                        if (myLinkGoods.getRelationSpuList() != null && myLinkGoods.getRelationSpuList().size() > 0) {
                            for (int j = 0; j < myLinkGoods.getRelationSpuList().size(); j++) {
                                RelationSpuList relationSpuList = myLinkGoods.getRelationSpuList().get(j);
                                if (TextUtils.equals(entity.getOrderId(), relationSpuList.getOrderId())
                                        && entity.getOrderItems() != null && entity.getOrderItems().size() > 0) {
                                    for (int k = 0; k < entity.getOrderItems().size(); k++) {
                                        if (TextUtils.equals(entity.getOrderItems().get(k).getItemsId(), relationSpuList.getItemsId())) {
                                            orders.get(i).getOrderItems().get(k).setContFlag(1);
                                            orders.get(i).getOrderItems().get(k).setContId(myLinkGoods.getContId());
                                            orderAdapter.notifyItemChanged(i);
                                        }
                                    }
                                }
                            }
                        }
                    }
                });

        LiveEventBus.get("event_deltet_content", DesignerItemInfo.class)
                .observe(this, new DesignerDispatchObserver(this, 9));
    }

    @Override
    public void initView() {
        viewModel = new ViewModelProvider(this).get(OrderViewModel.class);
        /**
         * 定制化 无数据处理
         */
        ((OrdersFragmentBinding) viewBinding).noDataView.type = 2;
        // The adapter gets the same orders list that loadOrders and the observers change before
        // calling updateItems.
        orderAdapter = new OrderListAdapter(((CommonActivity) getActivity()), orders, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        ((OrdersFragmentBinding) viewBinding).ordersList.setLayoutManager(linearLayoutManager);
        ((OrdersFragmentBinding) viewBinding).ordersList.setAdapter(orderAdapter);
        orderAdapter.tab = 2;
        ((OrdersFragmentBinding) viewBinding).refreshLayout.setOnRefreshListener(refreshLayout -> new ListenerAdapter(this, 9).onInitialize(((OrdersFragmentBinding) viewBinding).refreshLayout));
        ((OrdersFragmentBinding) viewBinding).refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // noMoreData picks the feed that load-more extends: 0 pages orders, and any other
            // value pages guess-you-like.
            if (noMoreData == 0) {
                loadOrders(false);
            } else {
                loadGuessLike();
            }
        });

        // 滚动事件，条件触发列表埋点
        ((OrdersFragmentBinding) viewBinding).ordersList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Exposure is reported only once scrolling settles, not on every scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && exposureHelper != null) {
                    exposureHelper.reportVisibleOrders();
                }
            }
        });

        // 曝光埋点工具配置
        exposureHelper.bind(((OrdersFragmentBinding) viewBinding).ordersList, orderAdapter);
        exposureHelper.setPageSource(2);
    }

    /**
     * 结束刷新
     */
    public final void finishRefresh() {
        // Ends both the refresh and the load-more indicators, whichever one is running.
        if (((OrdersFragmentBinding) viewBinding).refreshLayout != null) {
            ((OrdersFragmentBinding) viewBinding).refreshLayout.finishRefresh();
            ((OrdersFragmentBinding) viewBinding).refreshLayout.finishLoadMore();
        }
    }

    /**
     * 当前Fragment状态改变回调
     *
     * @param visible true:可见状态，false：不可见状态
     */
    @Override
    public void onStateChanged(boolean visible) {
        if (visible) {
            // Waits 500 ms after the page becomes visible before reporting visible rows; the
            // viewBinding check skips the report if the view is gone by then.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (viewBinding == null) return;
                    exposureHelper.reportVisibleOrders();
                }
            }, 500);
        }
    }

    /**
     * 猜你喜欢
     */
    public final void loadGuessLike() {
        // Each call observes a new LiveData with a new GuessLikeObserver2, which reads
        // guessPageNum when the result is delivered.
        viewModel.getGuessLike(guessPageNum).observe(this, new GuessLikeObserver2(this));
    }

    /**
     * 获取订单列表
     */
    public final void loadOrders(boolean isRefresh) {
        // Offline case: on a refresh of an empty list, the no-data view switches to type 0 with a
        // retry that refreshes again; otherwise only a toast is shown and the spinners stop.
        if (!NetworkUtils2.isConnected(activity)) {
            if (isRefresh && orders.isEmpty()) {
                ((OrdersFragmentBinding) viewBinding).noDataView.type = 0;
                ((OrdersFragmentBinding) viewBinding).noDataView.setRetryListener(view -> loadOrders(true));
                ((OrdersFragmentBinding) viewBinding).noDataView.show();
            } else {
                ToastUtils2.show(activity, getString(R.string.common_network));
                finishRefresh();
            }
            return;
        }
        // A refresh resets both page counters and noMoreData, calls orderTabNum on a
        // BoutiqueOrderFragment parent, and clears the list, so old rows never mix with page 1.
        if (isRefresh) {
            pageNum = 1;
            guessPageNum = 1;//刷新所有订单列表时 猜你喜欢pageNUm也重置
            noMoreData = 0;
            if (getParentFragment() instanceof BoutiqueOrderFragment) {
                BoutiqueOrderFragment orderFragment = (BoutiqueOrderFragment) getParentFragment();
                orderFragment.orderTabNum();
            }
            orderAdapter.hasFooter = false;
            orders.clear();
            orderAdapter.updateItems(orders);
        }

        String uid = LoginInfo.getInstance().getUid();
        LiveData<OrderListBean> orderListData;
        try {
            // The request body is JSON holding uid and the current pageNum.
            orderListData = ApiClient.getInstance().create(OrderApi.class)
                    .getWaitSendOutGoodsList(AppHelper.jsonObjectToBody(new JSONObject().put("uid", uid).put("pageNum", pageNum)));
        } catch (JSONException e) {
            e.printStackTrace();
            orderListData = null;
        }
        orderListData.observe(activity, data -> {
            // Once any response arrives, a type 0 no-data view left by the offline path is hidden
            // and set back to type 2.
            if (((OrdersFragmentBinding) viewBinding).noDataView.isShown() && ((OrdersFragmentBinding) viewBinding).noDataView.getType() == 0) {
                ((OrdersFragmentBinding) viewBinding).noDataView.hide();
                ((OrdersFragmentBinding) viewBinding).noDataView.type = 2;
            }
            // pageNum is still 1 here only for the first page, so the list scrolls to the top once
            // per refresh.
            if (pageNum == 1) {
                // 滚动到顶部
                ((OrdersFragmentBinding) viewBinding).ordersList.post(new ScrollToTopRunnable(this));
            }
            finishRefresh();
            if (data != null && data.getCode() == 2000) {
                // An empty first page means there are no orders at all, so guess-you-like starts
                // at once; an empty later page ends paging with no-more-data and leaves noMoreData
                // at 0.
                if (data.getData() == null || data.getData().size() <= 0) {
                    if (pageNum == 1) {
                        noMoreData = 1;
                        loadGuessLike();
                    } else {
                        ((OrdersFragmentBinding) viewBinding).refreshLayout.finishLoadMoreWithNoMoreData();
                        ((OrdersFragmentBinding) viewBinding).refreshLayout.setNoMoreData(true);
                    }
                } else {
                    finishRefresh();
                    // Clearing again here makes a refresh response replace whatever the list holds
                    // when the response arrives, not what it held when the request was sent.
                    if (isRefresh) {
                        orders.clear();
                        pageNum = 1;
                        {
                            int size = orders.size();
                            if (size > 0) {
                                orderIds.clear();
                                for (int i = 0; i < size; i++) {
                                    orderIds.add(i, orders.get(i).getOrderId());
                                }
                            }
                        }
                    }
                    // Example: after page 1 loads, pageNum becomes 2, so the next load-more
                    // requests page 2.
                    pageNum++;
                    orders.addAll(data.getData());
                    orderAdapter.updateItems(orders);
                    //刷新完毕后，支持加载
                    ((OrdersFragmentBinding) viewBinding).refreshLayout.setNoMoreData(false);
                    ((OrdersFragmentBinding) viewBinding).refreshLayout.setEnableLoadMore(true);
                    // A page flagged last switches to guess-you-like directly.
                    if (data.getIsLast() == 1) {
                        // Guess rows then follow real orders, so GuessLikeObserver2 finds a
                        // non-empty list and gives its first row noData false.
                        noMoreData = 1;
                        loadGuessLike();
                    }
                }
            }
        });
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Reloads only when a lazy load has already happened but the list is empty, for example
        // after the view is rebuilt.
        if (orders.isEmpty() && lazyLoaded) {
            loadOrders(true);
        }
    }

}
