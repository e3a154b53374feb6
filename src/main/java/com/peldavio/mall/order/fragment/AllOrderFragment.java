/*
 * Shows the user's orders in a paged, pull-to-refresh list, followed by recommendation rows once
 * the orders run out. loadOrders requests order pages using pageNum and appends them to the shared
 * `orders` list. When paging ends, it sets isLastPage to 1 so that load-more switches to
 * loadGuessLike, whose AllGuessLikeObserver appends recommendation pages to the same list. The
 * first load happens in lazyLoad, which also subscribes to app-wide events that patch rows in
 * place. initView must run before any load, because loadOrders and the observers use orderAdapter
 * and viewModel.
 */
package com.peldavio.mall.order.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.callback.StateListener;
import app.click.DispatchingObserver;
import com.peldavio.account.sign.EventObserver;
import com.peldavio.comment.activity.DispatchObserver;
import com.peldavio.common.base.CommonActivity;
import com.peldavio.common.base.CommonFragment;
import com.peldavio.common.bean.common.RelationSpuList;
import com.peldavio.common.bean.designer.DesignerItemInfo;
import com.peldavio.common.bean.fabs.MyLinkGoods;
import com.peldavio.common.bean.login.LoginInfo;
import com.peldavio.common.bean.mall.CartGuessLikeBean;
import com.peldavio.common.bean.mall.order.OrderListBean;
import com.peldavio.common.bean.mall.order.OrdersItemInfo;
import com.peldavio.common.bean.order.OrderItemInfo;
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

public class AllOrderFragment extends CommonFragment implements StateListener {

    public static final int initialPage = 0;

    /**
     * Number of the next order page to request. It is reset to 1 on refresh and incremented after
     * each non-empty page, so after the first page arrives it is 2.
     */
    public int pageNum = 1;
    /**
     * Number of the next recommendation page. It is reset to 1 on refresh and advanced only by
     * AllGuessLikeObserver on a good response.
     */
    public int guessLikePage = 1;
    public OrderListAdapter orderAdapter;
    /**
     * Shared by reference with the adapter and the observers, so it is mutated in place and never
     * reassigned; the adapter is told about changes through updateItems or notify calls.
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

    /**
     * The 500 ms delay lets the list settle after resuming. The viewBinding check covers a view
     * destroyed during that wait.
     */
    @Override
    public void onStateChanged(boolean isResume) {
        if (isResume) {
            postDelayed(() -> {
                if (viewBinding != null) {
                    exposureHelper.reportVisibleOrders();
                }
            }, 500L);
        }
    }

    /**
     * Starts the first refresh and registers bus observers tied to this fragment's lifecycle, so
     * they stop delivering once the fragment is destroyed.
     */
    @Override
    public void lazyLoad() {
        loadOrders(true);
        LiveEventBus.get("event_syna_refund_state", String.class).observe(this, new EventObserver(this, 12));

        LiveEventBus.get("event_enter_order", String.class).observe(this, new DispatchingObserver(this, 13));

        // When content is published, every order item that matches one of its related entries by
        // both order id and item id is marked with content flag 1 and the new content id.
        LiveEventBus.get("event_publish_success", MyLinkGoods.class).observe(this, myLinkGoods -> {
            ArrayList<OrdersItemInfo> ordersArrayList = orders;
            if (ordersArrayList != null && ordersArrayList.size() != 0 && myLinkGoods != null) {
                for (int i = 0; i < ordersArrayList.size(); i++) {
                    OrdersItemInfo ordersItemInfo = ordersArrayList.get(i);
                    if (myLinkGoods.getRelationSpuList() != null && myLinkGoods.getRelationSpuList().size() > 0) {
                        for (int j = 0; j < myLinkGoods.getRelationSpuList().size(); j++) {
                            RelationSpuList relationSpuList = myLinkGoods.getRelationSpuList().get(j);

                            if (TextUtils.equals(ordersItemInfo.getOrderId(), relationSpuList.getOrderId())) {
                                if (ordersItemInfo.getOrderItems() != null && ordersItemInfo.getOrderItems().size() > 0) {
                                    for (int k = 0; k < ordersItemInfo.getOrderItems().size(); k++) {
                                        OrderItemInfo orderItemInfo = ordersItemInfo.getOrderItems().get(k);
                                        if (TextUtils.equals(orderItemInfo.getItemsId(), relationSpuList.getItemsId())) {
                                            orders.get(i).getOrderItems().get(k).setContFlag(1);
                                            orders.get(i).getOrderItems().get(k).setContId(myLinkGoods.getContId());
                                            // One notification per matching item, so a row with
                                            // two matching items is notified twice.
                                            orderAdapter.notifyItemChanged(i);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

            }
        });

        LiveEventBus.get("event_deltet_content", DesignerItemInfo.class).observe(this, new DispatchObserver(this, 7));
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
        // The pending-payment fragment uses 1 both here and in setPageSource; this fragment uses 3
        // in both places.
        orderAdapter.tab = 3;

        ((OrdersFragmentBinding) viewBinding).refreshLayout.setOnRefreshListener(refreshLayout -> {
            loadOrders(true);
        });
        ((OrdersFragmentBinding) viewBinding).refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // While isLastPage is 0, load-more fetches the next order page; once it is 1,
            // load-more fetches the next recommendation page instead.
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
                // Exposure is reported only when scrolling stops, not on every scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    OrderGroupExposureTracker orderFlowHelper = exposureHelper;
                    if (orderFlowHelper != null) {
                        orderFlowHelper.reportVisibleOrders();
                    }
                }
            }
        });

        // Bound after the adapter is attached, so the tracker sees the same list and adapter that
        // hold `orders`.
        exposureHelper.bind(((OrdersFragmentBinding) viewBinding).ordersList, orderAdapter);
        exposureHelper.setPageSource(3);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // An empty list after a lazy load has already started means the recreated view has nothing
        // to show, so a fresh refresh is started.
        if (orders.isEmpty() && lazyLoaded) {
            loadOrders(true);
        }
    }

    public void finishRefresh() {
        // Both refresh and load-more are finished, because the caller may have been triggered by
        // either gesture.
        if (((OrdersFragmentBinding) viewBinding).refreshLayout != null) {
            ((OrdersFragmentBinding) viewBinding).refreshLayout.finishRefresh();
            ((OrdersFragmentBinding) viewBinding).refreshLayout.finishLoadMore();
        }
    }

    /**
     * Each call observes a new LiveData for the current guessLikePage, with this fragment as
     * lifecycle owner.
     */
    public void loadGuessLike() {
        LiveData<CartGuessLikeBean> likeBeanLiveData = viewModel.getGuessLike(guessLikePage);
        likeBeanLiveData.observe(this, new AllGuessLikeObserver(this));
    }

    public void loadOrders(boolean isRefresh) {
        // No view means there is nowhere to show results, so the request is skipped.
        if (viewBinding == null) return;
        if (!NetworkUtils2.isConnected(activity)) {
            // Offline handling: a refresh into an empty list shows the full-screen retry view
            // (type 0), while other cases keep the current rows, show a toast and stop the
            // spinners.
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
        // A refresh resets all paging state and clears the visible list at once, before the
        // response arrives. It also asks a BoutiqueOrderFragment parent, if there is one, to
        // update its tab counts.
        if (isRefresh) {
            pageNum = 1;
            guessLikePage = 1;
            isLastPage = 0;
            if (getParentFragment() instanceof BoutiqueOrderFragment) {
                ((BoutiqueOrderFragment) getParentFragment()).orderTabNum();
            }
            orderAdapter.hasFooter = false;
            orders.clear();
            orderAdapter.updateItems(orders);
        }
        String uid = LoginInfo.getInstance().getUid();
        LiveData<OrderListBean> listData;
        try {
            // The body carries the user id and the current pageNum, so pageNum must already hold
            // the page being requested.
            listData = ApiClient.getInstance().create(OrderApi.class)
                    .getWaitReceivingGoodsList(AppHelper.jsonObjectToBody(new JSONObject().put("uid", uid).put("pageNum", pageNum)));
        } catch (JSONException e) {
            e.printStackTrace();
            listData = null;
        }
        // Observed with the activity as lifecycle owner.
        listData.observe(activity, orderListBean -> {
            // Replaces the offline retry view (type 0) with the normal empty view type 2 set in
            // initView, once any response arrives.
            if (((OrdersFragmentBinding) viewBinding).noDataView.isShown() && ((OrdersFragmentBinding) viewBinding).noDataView.getType() == 0) {
                ((OrdersFragmentBinding) viewBinding).noDataView.hide();
                ((OrdersFragmentBinding) viewBinding).noDataView.type = 2;
            }
            // pageNum is still 1 only for a first-page response, which schedules the exposure
            // report and scroll to the top after the list lays out.
            if (pageNum == 1) {
                ((OrdersFragmentBinding) viewBinding).ordersList.post(new ScrollToTopTask2(this));
            }
            finishRefresh();
            // A failed or non-2000 response changes nothing further; only the spinners have been
            // stopped.
            if (orderListBean == null || orderListBean.getCode() != 2000) return;
            if (orderListBean.getData() != null && orderListBean.getData().size() > 0) {
                finishRefresh();
                // A refresh response replaces the list instead of appending to it, and restarts at
                // page 1, so the increment below leaves pageNum at 2.
                if (isRefresh) {/*下拉刷新*/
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
                pageNum++;
                orders.addAll(orderListBean.getData());
                orderAdapter.updateItems(orders);
                ((OrdersFragmentBinding) viewBinding).refreshLayout.setNoMoreData(false);
                ((OrdersFragmentBinding) viewBinding).refreshLayout.setEnableLoadMore(true);
                // Example: the first page arrives with isLast 1, so pageNum goes from 1 to 2 and
                // recommendations load at once. If isLast is 1 on a later page, pageNum is 3 or
                // more and isLastPage stays 0, so the next load-more asks for one more order page,
                // and only an empty answer switches to recommendations.
                if(orderListBean.getIsLast() == 1 && pageNum == 2){//仅当只有一页时，显示猜你喜欢
                    isLastPage = 1;
                    loadGuessLike();
                }
            } else {
                // An empty page ends order paging and starts recommendations, whether it is the
                // first page (the account has no orders) or a later one.
                if (pageNum == 1) {
                    isLastPage = 1;
                    loadGuessLike();
                } else {
                    /*没有更多数据了*/
                    isLastPage = 1;
                    loadGuessLike();
                }
            }
        });
    }

}
