/*
 * Lists the user's orders awaiting payment in a paged, pull-to-refresh list, with recommendation
 * rows added after the last order page. loadOrders fetches pages into the shared `orders` list
 * using pageNum. A response marked last, or an empty first page, sets isLastPage to 1 and calls
 * loadGuessLike, whose PendingGuessLikeObserver appends recommendation pages to the same list. An
 * empty later page instead ends the list with the no-more-data state. initView creates the adapter
 * and view model and registers the bus observers; lazyLoad only starts the first refresh.
 */
package com.peldavio.mall.order.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.callback.StateListener;
import com.peldavio.account.login.ui.ObservedCallback;
import com.peldavio.common.base.CommonActivity;
import com.peldavio.common.base.CommonFragment;
import com.peldavio.common.bean.login.LoginInfo;
import com.peldavio.common.bean.mall.CartGuessLikeBean;
import com.peldavio.common.bean.mall.order.OrderListBean;
import com.peldavio.common.bean.mall.order.OrdersItemInfo;
import com.peldavio.featured.activity.FeaturedEventObserver;
import com.peldavio.mall.R;
import com.peldavio.mall.order.adapter.OrderListAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;

import order.OrderApi;
import network.NetworkUtils2;
import ui.binding.OrdersFragmentBinding;
import mall.order.exposure.OrderGroupExposureTracker;
import app.net.AppHelper;
import app.network.ApiClient;
import app.click2.ToastUtils2;
import androidx.viewbinding.ViewBinding;
import app.order.OrderViewModel;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class PendingOrderFragment extends CommonFragment implements StateListener {

    /**
     * Not read by any code shown here.
     */
    public static final int initialPage = 0;

    /**
     * Next order page to request: reset to 1 on refresh and incremented after each non-empty page.
     */
    public int pageNum = 1;
    public int guessLikePage = 1;
    public OrderListAdapter orderAdapter;
    /**
     * Shared by reference with the adapter and PendingGuessLikeObserver, so it is only mutated in
     * place.
     */
    public final ArrayList<OrdersItemInfo> orders = new ArrayList<>();
    public final ArrayList<String> orderIds = new ArrayList<>();

    public OrderViewModel viewModel;
    // 订单流
    public final OrderGroupExposureTracker exposureHelper = new OrderGroupExposureTracker();


    /**
     * 猜你喜欢的标识
     * 0：初始化状态
     * 1：猜你喜欢的状态
     */
    public int isLastPage = 0;

    @Override
    public ViewBinding createViewBinding() {
        return OrdersFragmentBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onStateChanged(boolean isResume) {
        // Waits 500 ms after resume before reporting exposure, and skips the report if the view is
        // gone by then.
        if (isResume) {
            postDelayed(() -> {
                if (viewBinding != null) {
                    exposureHelper.reportVisibleOrders();
                }
            }, 500L);
        }
    }

    @Override
    public void lazyLoad() {
        // Only the first load happens here; the bus subscriptions live in initView.
        loadOrders(true);
    }

    @Override
    public void initView() {
        viewModel = new ViewModelProvider(this).get(OrderViewModel.class);
        ((OrdersFragmentBinding) viewBinding).noDataView.type = 2;
        orderAdapter = new OrderListAdapter((CommonActivity) getActivity(), orders, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ((OrdersFragmentBinding) viewBinding).ordersList.setLayoutManager(linearLayoutManager);
        ((OrdersFragmentBinding) viewBinding).ordersList.setAdapter(orderAdapter);
        // Tab 1 here matches setPageSource(1) below; the all-orders fragment uses 3 for both.
        orderAdapter.tab = 1;

        ((OrdersFragmentBinding) viewBinding).refreshLayout.setOnRefreshListener(refreshLayout -> loadOrders(true));
        ((OrdersFragmentBinding) viewBinding).refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // isLastPage 0 keeps load-more on order pages; 1 sends it to recommendation pages.
            if (isLastPage == 0) {
                loadOrders(false);
            } else {
                loadGuessLike();
            }
        });

        ((OrdersFragmentBinding) viewBinding).ordersList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Reports exposure once scrolling comes to rest.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (exposureHelper != null) {
                        exposureHelper.reportVisibleOrders();
                    }
                }
            }
        });

        exposureHelper.bind(((OrdersFragmentBinding) viewBinding).ordersList, orderAdapter);
        exposureHelper.setPageSource(1);

        // These events are observed with this fragment as owner.
        LiveEventBus.get("event_cancel_order", String.class).observe(this, new ObservedCallback(this, 12));
        LiveEventBus.get("event_pay_success").observe(this, new FeaturedEventObserver(this, 10));
    }

    /**
     * Ends both spinners, because either gesture may have started the request.
     */
    public void finishRefresh() {
        if (((OrdersFragmentBinding) viewBinding).refreshLayout != null) {
            ((OrdersFragmentBinding) viewBinding).refreshLayout.finishRefresh();
            ((OrdersFragmentBinding) viewBinding).refreshLayout.finishLoadMore();
        }
    }

    /**
     * Each call observes a new LiveData for the current guessLikePage, owned by this fragment.
     */
    public void loadGuessLike() {
        LiveData<CartGuessLikeBean> likeBeanLiveData = viewModel.getGuessLike(guessLikePage);
        likeBeanLiveData.observe(this, new PendingGuessLikeObserver(this));
    }

    public void loadOrders(boolean isRefresh) {
        // No view means no place to render, so nothing is requested.
        if (viewBinding == null) return;
        if (!NetworkUtils2.isConnected(activity)) {
            // When offline, an empty list on refresh shows the retry view (type 0), which
            // refreshes again on tap. Otherwise the rows stay, a toast is shown and the spinners
            // stop.
            if (isRefresh && orders.isEmpty()) {
                ((OrdersFragmentBinding) viewBinding).noDataView.type = 0;
                ((OrdersFragmentBinding) viewBinding).noDataView.setOnRetryListener(v -> loadOrders(true));
                ((OrdersFragmentBinding) viewBinding).noDataView.show();
            } else {
                ToastUtils2.show(activity, getString(R.string.common_network));
                finishRefresh();
            }
            return;
        }
        // Refresh resets order and recommendation paging, asks a BoutiqueOrderFragment parent to
        // update its tab counts, and empties the visible list before the request.
        if (isRefresh) {
            pageNum = 1;
            guessLikePage = 1;
            isLastPage = 0;
            if (getParentFragment() instanceof BoutiqueOrderFragment) {
                ((BoutiqueOrderFragment) getParentFragment()).orderTabNum();
            }
            orders.clear();
            orderAdapter.hasFooter = false;
            orderAdapter.updateItems(orders);
        }
        String uid = LoginInfo.getInstance().getUid();

        LiveData<OrderListBean> listData;
        try {
            // The body holds the user id and pageNum, so pageNum must equal the page being
            // requested at this point.
            listData = ApiClient.getInstance().create(OrderApi.class)
                    .getWaitForPayList(AppHelper.jsonObjectToBody(new JSONObject().put("uid", uid).put("pageNum", pageNum)));
        } catch (JSONException e) {
            e.printStackTrace();
            listData = null;
        }
        // Observed with the view's lifecycle owner, so delivery stops when the view is destroyed.
        listData.observe(getViewLifecycleOwner(), orderListBean -> {
            // The first response of any kind swaps the offline retry view (type 0) back to the
            // normal empty view type 2.
            if (((OrdersFragmentBinding) viewBinding).noDataView.isShown() && ((OrdersFragmentBinding) viewBinding).noDataView.getType() == 0) {
                ((OrdersFragmentBinding) viewBinding).noDataView.hide();
                ((OrdersFragmentBinding) viewBinding).noDataView.type = 2;
            }
            final int initialPage = PendingOrderFragment.initialPage;
            finishRefresh();
            if (orderListBean != null && orderListBean.getCode() == 2000) {
                if (orderListBean.getData() != null && orderListBean.getData().size() > 0) {
                    // A refresh response replaces the list. Paging restarts at 1, and the
                    // increment below makes pageNum 2.
                    if (isRefresh) { /*下拉刷新*/
                        orders.clear();
                        pageNum = 1;
                        int size = orders.size();
                        if (size > 0) {
                            orderIds.clear();
                            for (int i = 0; i < size; i++) {
                                orderIds.add(i, orders.get(i).getOrderId());
                            }
                        }
                    }
                    // Example: a page requested with pageNum 3 that returns rows leaves pageNum at
                    // 4 for the next load-more.
                    pageNum++;
                    orders.addAll(orderListBean.getData());
                    orderAdapter.updateItems(orders);
                    ((OrdersFragmentBinding) viewBinding).refreshLayout.setNoMoreData(false);
                    ((OrdersFragmentBinding) viewBinding).refreshLayout.setEnableLoadMore(true);
                    // getIsLast() == 1 means this page was the last, so guess-like follows
                    // straight away.
                    if (orderListBean.getIsLast() == 1) {
                        isLastPage = 1;
                        loadGuessLike();
                    }
                } else {
                    // An empty first page means there are no pending orders, so recommendations
                    // start at once.
                    if (pageNum == 1) {
                        isLastPage = 1;
                        loadGuessLike();
                    } else {
                        ((OrdersFragmentBinding) viewBinding).refreshLayout.finishLoadMoreWithNoMoreData();
                        ((OrdersFragmentBinding) viewBinding).refreshLayout.setNoMoreData(true);
                    }
                }
            }
            // After a good non-empty page pageNum is at least 2, so this report runs only when the
            // request failed or returned an empty first page.
            if (pageNum == 1) {
                ((OrdersFragmentBinding) viewBinding).ordersList.post(() -> exposureHelper.reportVisibleOrders());
            }
        });
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (orders.isEmpty() && lazyLoaded) {
            loadOrders(true);
        }
    }

}
