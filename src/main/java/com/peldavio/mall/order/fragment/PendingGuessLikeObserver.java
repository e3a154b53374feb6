/*
 * Applies a recommendation ("guess-like") response to PendingOrderFragment, the same way the
 * all-orders fragment's observer does. After stopping the spinners, a good response is wrapped as
 * one row, appended to the fragment's shared `orders` list, and load-more is re-enabled. An empty
 * or failed response after the first recommendation page instead disables load-more and turns on
 * the adapter footer. guessLikePage moves forward only on success, and an `orders` list that is
 * still empty triggers the empty view.
 */
package com.peldavio.mall.order.fragment;

import androidx.lifecycle.Observer;

import com.peldavio.common.bean.mall.CartGuessLikeBean;
import com.peldavio.common.bean.mall.order.OrdersItemInfo;
import com.peldavio.mall.order.adapter.OrderListAdapter;

import java.util.ArrayList;

import ui.binding.OrdersFragmentBinding;

public final class PendingGuessLikeObserver implements Observer {

    public final PendingOrderFragment fragment;

    public PendingGuessLikeObserver(PendingOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        CartGuessLikeBean cartGuessLikeBean = (CartGuessLikeBean) obj;
        final int initialPage = PendingOrderFragment.initialPage;
        fragment.finishRefresh();
        ArrayList<OrdersItemInfo> ordersArrayList = fragment.orders;
        // A null response is rejected before any getter is called. An empty goods list is treated
        // the same as a failed request.
        if (cartGuessLikeBean == null || cartGuessLikeBean.getCode() != 2000 || cartGuessLikeBean.getData() == null || cartGuessLikeBean.getData().getGoodsVos().isEmpty()) {
            // guessLikePage 1 means no recommendation page has been added yet, so the end-of-list
            // footer is shown only after at least one succeeded.
            if (fragment.guessLikePage != 1) {
                ((OrdersFragmentBinding) fragment.viewBinding).refreshLayout.setEnableLoadMore(false);
                OrderListAdapter orderListAdapter = fragment.orderAdapter;
                orderListAdapter.hasFooter = true;
                orderListAdapter.notifyDataSetChanged();
            }
        } else {
            OrdersItemInfo ordersItemInfo = new OrdersItemInfo();
            ordersItemInfo.setItemType(3);
            ordersItemInfo.setGoodsVos(cartGuessLikeBean.getData().getGoodsVos());
            if (fragment.guessLikePage == 1) {
                // Example: with no pending orders the first recommendation row gets noData true
                // and the server title. Any later page, or a list that already has orders, gets
                // noData false and an empty title.
                ordersItemInfo.setNoData(ordersArrayList.isEmpty());
                ordersItemInfo.setLikeTitle(cartGuessLikeBean.getData().getTitle());
            } else {
                ordersItemInfo.setNoData(false);
                ordersItemInfo.setLikeTitle("");
            }
            ordersArrayList.add(ordersItemInfo);
            fragment.orderAdapter.updateItems(ordersArrayList);
            ((OrdersFragmentBinding) fragment.viewBinding).refreshLayout.setNoMoreData(false);
            ((OrdersFragmentBinding) fragment.viewBinding).refreshLayout.setEnableLoadMore(true);
            // Advanced only here, so a failed request repeats the same page number on the next
            // load-more.
            fragment.guessLikePage += 1;
        }
        // Checked after both branches, so a first-page failure with no orders still ends on the
        // empty view with load-more off.
        if (ordersArrayList.isEmpty()) {
            ((OrdersFragmentBinding) fragment.viewBinding).noDataView.show();
            ((OrdersFragmentBinding) fragment.viewBinding).refreshLayout.setEnableLoadMore(false);
        }
    }
}
