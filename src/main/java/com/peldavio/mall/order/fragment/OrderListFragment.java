/*
 * Order list tab showing the user's orders page by page, followed by guess-like recommendations
 * once the orders run out. loadOrders fetches order pages using pageNum. loadMode decides whether
 * load-more asks for more orders or for more guess-like goods. The orders list is shared with the
 * adapter and is also changed by GuessLikeObserver, OrderItemUpdateObserver and the bus observers
 * set up in lazyLoad. The exposure tracker reports visible orders when the tab becomes visible and
 * whenever scrolling stops.
 */
package com.peldavio.mall.order.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.callback.StateListener;
import app.click2.ToastUtils2;
import network.NetworkUtils2;
import app.net.AppHelper;
import app.network.ApiClient;
import app.order.OrderViewModel;

import com.peldavio.account.login.ui.ObserverDispatcher;
import com.peldavio.account.setting.ui.SwitchObserver;
import com.peldavio.comment.activity.CallbackDispatcher;
import com.peldavio.common.base.CommonActivity;
import com.peldavio.common.base.CommonFragment;
import com.peldavio.common.bean.common.RelationSpuList;
import com.peldavio.common.bean.designer.DesignerItemInfo;
import com.peldavio.common.bean.fabs.MyLinkGoods;
import com.peldavio.common.bean.login.LoginInfo;
import com.peldavio.common.bean.mall.order.OrderListBean;
import com.peldavio.common.bean.mall.order.OrdersItemInfo;
import com.peldavio.common.view.CustomNoDataView;
import com.peldavio.designer.fragment.DesignerDispatchObserver;
import com.peldavio.designer.fragment.SwitchingObserver;
import com.peldavio.mall.R;
import com.peldavio.mall.order.adapter.OrderListAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;

import mall.order.exposure.OrderGroupExposureTracker;

import order.OrderApi;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import ui.binding.OrdersFragmentBinding;

public class OrderListFragment extends CommonFragment implements StateListener {
    public static final int DEFAULT_VALUE = 0;
    public OrderListAdapter orderAdapter;
    public OrderViewModel viewModel;
    /**
     * Next order page to request. A refresh resets it to 1, and it goes up by one after each
     * non-empty page.
     */
    public int pageNum = 1;
    /**
     * Next guess-like page. It is reset on refresh and advanced by GuessLikeObserver after each
     * page that has goods.
     */
    public int guessLikePageNum = 1;
    public final OrderGroupExposureTracker exposureHelper = new OrderGroupExposureTracker();
    /**
     * Passed to the adapter in initView, so changes here and updateItems calls act on the same
     * list.
     */
    public final ArrayList<OrdersItemInfo> orders = new ArrayList<>();
    public final ArrayList<String> orderIds = new ArrayList<>();
    /**
     * Set when an order request starts and cleared when its response arrives; onViewStateRestored
     * checks it to avoid a second request.
     */
    public boolean isLoading = false;
    /**
     * 0 means load-more fetches orders; 1 means orders are finished and load-more fetches
     * guess-like goods.
     */
    public int loadMode = 0;

    @Override
    public void onStateChanged(boolean visible) {
        if (visible) {
            this.exposureHelper.reportVisibleOrders();
        }
    }

    @Override
    public androidx.viewbinding.ViewBinding createViewBinding() {
        return OrdersFragmentBinding.inflate(getLayoutInflater());
    }

    /**
     * Ends both the refresh and the load-more animation, so callers need not know which one was
     * running.
     */
    public void finishRefresh() {
        SmartRefreshLayout refreshLayout = ((OrdersFragmentBinding) this.viewBinding).refreshLayout;
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            ((OrdersFragmentBinding) this.viewBinding).refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void lazyLoad() {
        if (NetworkUtils2.isConnected(this.activity)) {
            showLoadingDialog();
        }
        loadOrders(true);
        // The bus observers below are bound to the fragment's lifecycle.
        LiveEventBus.get("event_order_close", String.class).observe(this, new ObserverDispatcher(this, 12));
        // When content is published, every order item whose order id and itemsId match an entry of
        // the relation list is marked with contFlag 1 and the new contId.
        LiveEventBus.get("event_publish_success", MyLinkGoods.class).observe(this, new Observer<MyLinkGoods>() {
            @Override
            public void onChanged(MyLinkGoods goods) {
                ArrayList<OrdersItemInfo> orderList = OrderListFragment.this.orders;
                // Mark the order items that the published content links to
                if (orderList != null && orderList.size() != 0 && goods != null) {
                    for (int index = 0; index < orderList.size(); index++) {
                        OrdersItemInfo ordersItemInfo = orderList.get(index);
                        if (goods.getRelationSpuList() != null && goods.getRelationSpuList().size() > 0) {
                            for (int spuIndex = 0; spuIndex < goods.getRelationSpuList().size(); spuIndex++) {
                                RelationSpuList relationSpuList = goods.getRelationSpuList().get(spuIndex);
                                if (TextUtils.equals(ordersItemInfo.getOrderId(), relationSpuList.getOrderId()) && ordersItemInfo.getOrderItems() != null && ordersItemInfo.getOrderItems().size() > 0) {
                                    for (int itemIndex = 0; itemIndex < ordersItemInfo.getOrderItems().size(); itemIndex++) {
                                        if (TextUtils.equals(ordersItemInfo.getOrderItems().get(itemIndex).getItemsId(), relationSpuList.getItemsId())) {
                                            orderList.get(index).getOrderItems().get(itemIndex).setContFlag(1);
                                            orderList.get(index).getOrderItems().get(itemIndex).setContId(goods.getContId());
                                            // notifyItemChanged is called once per matched item,
                                            // so an order with two matches is redrawn twice.
                                            OrderListFragment.this.orderAdapter.notifyItemChanged(index);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
        // The remaining events are sent to shared dispatcher observers, each given this fragment
        // and its own code.
        LiveEventBus.get("event_deltet_content", DesignerItemInfo.class).observe(this, new app.click.ObserverDispatcher<>(this, 9));
        LiveEventBus.get("event_syna_refund_state").observe(this, new SwitchObserver(this, 11));
        LiveEventBus.get("event_enter_order", String.class).observe(this, new DesignerDispatchObserver(this, 8));
        LiveEventBus.get("event_cancel_order", String.class).observe(this, new SwitchingObserver(this, 10));
    }

    public void loadGuessLike() {
        // Each call observes a new LiveData from the view model, and every result goes through
        // GuessLikeObserver.
        this.viewModel.getGuessLike(this.guessLikePageNum).observe(this, new GuessLikeObserver(this));
    }

    /**
     * A refresh restarts from page 1 and empties the list before asking the server; without
     * refresh, the next page is appended to the current list.
     */
    public void loadOrders(final boolean refresh) {
        // Without a binding there is no list or refresh layout to update, so the call does
        // nothing.
        if (this.viewBinding == null) {
            return;
        }
        boolean connected = NetworkUtils2.isConnected(this.activity);
        ArrayList<OrdersItemInfo> orderList = this.orders;
        if (!connected) {
            // An offline refresh of an empty list shows the no-data view with a retry; in every
            // other offline case, a toast is shown and the indicators are stopped.
            if (refresh && orderList.isEmpty()) {
                CustomNoDataView customNoDataView = ((OrdersFragmentBinding) this.viewBinding).noDataView;
                customNoDataView.type = 0;
                customNoDataView.setRetryListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        OrderListFragment.this.loadOrders(true);
                    }
                });
                ((OrdersFragmentBinding) this.viewBinding).noDataView.show();
            } else {
                ToastUtils2.show(this.activity, getString(R.string.common_network));
                finishRefresh();
            }
            return;
        }
        // All paging state is reset together, so load-more goes back to fetching orders instead of
        // guess-like goods.
        if (refresh) {
            this.pageNum = 1;
            this.guessLikePageNum = 1;
            this.loadMode = 0;
            // When this tab sits inside BoutiqueOrderFragment, the parent's orderTabNum is called
            // on each refresh.
            if (getParentFragment() instanceof BoutiqueOrderFragment) {
                ((BoutiqueOrderFragment) getParentFragment()).orderTabNum();
            }
            // The footer and list are cleared before the request, so the screen is empty until the
            // response arrives.
            this.orderAdapter.hasFooter = false;
            orderList.clear();
            this.orderAdapter.updateItems(orderList);
        }
        String uid = LoginInfo.getInstance().getUid();
        this.isLoading = true;
        // Page number sent in this request, before any response can change pageNum.
        int page = this.pageNum;
        LiveData<OrderListBean> liveData = null;
        try {
            // The body carries the uid and the page number, sent to getAllOrderList.
            liveData = ApiClient.getInstance().create(OrderApi.class).getAllOrderList(AppHelper.jsonObjectToBody(new JSONObject().put("uid", uid).put("pageNum", page)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The response is observed with the activity as lifecycle owner, not the fragment.
        liveData.observe(this.activity, new Observer<OrderListBean>() {
            @Override
            public void onChanged(OrderListBean orderListBean) {
                OrderListFragment.this.hideLoadingDialog();
                // A no-data view still showing the offline state (type 0) is hidden and set to
                // type 2 when any response arrives.
                if (((OrdersFragmentBinding) OrderListFragment.this.viewBinding).noDataView.isShown() && ((OrdersFragmentBinding) OrderListFragment.this.viewBinding).noDataView.getType() == 0) {
                    ((OrdersFragmentBinding) OrderListFragment.this.viewBinding).noDataView.hide();
                    ((OrdersFragmentBinding) OrderListFragment.this.viewBinding).noDataView.type = 2;
                }
                // On the first page, ScrollToTopTask with type 1 reports exposure and scrolls the
                // list back to position 0 once the list has handled the post.
                if (OrderListFragment.this.pageNum == 1) {
                    ((OrdersFragmentBinding) OrderListFragment.this.viewBinding).ordersList.post(new ScrollToTopTask(OrderListFragment.this, 1));
                }
                // A null response or a code other than 2000 leaves the list as it is and only ends
                // the indicators.
                if (orderListBean != null && orderListBean.getCode() == 2000) {
                    // A non-empty page is appended. An empty first page goes straight to
                    // guess-like. An empty later page ends paging with no more data.
                    if (orderListBean.getData() != null && orderListBean.getData().size() > 0) {
                        OrderListFragment.this.finishRefresh();
                        ArrayList<OrdersItemInfo> items = OrderListFragment.this.orders;
                        // On refresh the list is emptied again and pageNum set to 1, so the new
                        // page replaces the old content.
                        if (refresh) {
                            items.clear();
                            OrderListFragment.this.pageNum = 1;
                            if (items.size() > 0) {
                                OrderListFragment.this.orderIds.clear();
                                for (int index = 0; index < items.size(); index++) {
                                    OrderListFragment.this.orderIds.add(index, items.get(index).getOrderId());
                                }
                            }
                        }
                        // For example, after a refresh that loaded page 1, pageNum becomes 2 and
                        // the next load-more asks for page 2.
                        OrderListFragment.this.pageNum++;
                        items.addAll(orderListBean.getData());
                        OrderListFragment.this.orderAdapter.updateItems(items);
                        ((OrdersFragmentBinding) OrderListFragment.this.viewBinding).refreshLayout.setNoMoreData(false);
                        ((OrdersFragmentBinding) OrderListFragment.this.viewBinding).refreshLayout.setEnableLoadMore(true);
                        // The last page of orders is followed by the guess-like list
                        if (orderListBean.getIsLast() == 1) {
                            OrderListFragment.this.loadMode = 1;
                            OrderListFragment.this.loadGuessLike();
                        }
                    } else if (OrderListFragment.this.pageNum == 1) {
                        OrderListFragment.this.finishRefresh();
                        OrderListFragment.this.loadMode = 1;
                        OrderListFragment.this.loadGuessLike();
                    } else {
                        ((OrdersFragmentBinding) OrderListFragment.this.viewBinding).refreshLayout.finishLoadMoreWithNoMoreData();
                        ((OrdersFragmentBinding) OrderListFragment.this.viewBinding).refreshLayout.setNoMoreData(true);
                    }
                } else {
                    OrderListFragment.this.finishRefresh();
                }
                // Cleared on every response branch, including failure codes, so a later restore
                // can load again.
                OrderListFragment.this.isLoading = false;
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
    }

    @Override
    public void onViewStateRestored(Bundle bundle) {
        super.onViewStateRestored(bundle);
        // After a restore, the first page is fetched again only if the list is empty, lazyLoad has
        // already run and no request is pending.
        if (this.orders.isEmpty() && this.lazyLoaded && !this.isLoading) {
            loadOrders(true);
        }
    }

    @Override
    public void initView() {
        this.viewModel = new ViewModelProvider(this).get(OrderViewModel.class);
        // The adapter gets the shared orders list and this fragment.
        this.orderAdapter = new OrderListAdapter((CommonActivity) getActivity(), this.orders, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ((OrdersFragmentBinding) this.viewBinding).ordersList.setLayoutManager(linearLayoutManager);
        ((OrdersFragmentBinding) this.viewBinding).ordersList.setAdapter(this.orderAdapter);
        OrderListAdapter orderListAdapter = this.orderAdapter;
        // Tab index 0 is stored on the adapter.
        orderListAdapter.tab = 0;
        ((OrdersFragmentBinding) this.viewBinding).refreshLayout.setOnRefreshListener(new CallbackDispatcher(this, 7));
        ((OrdersFragmentBinding) this.viewBinding).refreshLayout.setOnLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
                // The choice follows loadMode, which loadOrders sets to 1 once the last order page
                // or an empty first page has arrived.
                if (OrderListFragment.this.loadMode == 0) {
                    OrderListFragment.this.loadOrders(false);
                } else {
                    OrderListFragment.this.loadGuessLike();
                }
            }
        });
        // The tracker is bound to the list and adapter so it can find which orders are visible.
        this.exposureHelper.bind(((OrdersFragmentBinding) this.viewBinding).ordersList, this.orderAdapter);
        this.exposureHelper.setPageSource(0);
        ((OrdersFragmentBinding) this.viewBinding).ordersList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // A newState of 0 is RecyclerView.SCROLL_STATE_IDLE, so exposure is reported once
                // per finished scroll and not for every frame.
                if (newState == 0 && OrderListFragment.this.exposureHelper != null) {
                    OrderListFragment.this.exposureHelper.reportVisibleOrders();
                }
            }
        });
    }
}
