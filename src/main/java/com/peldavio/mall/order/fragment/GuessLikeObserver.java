/*
 * Handles one guess-like page for OrderListFragment. It always ends the refresh and load-more
 * indicators first. A page with code 2000 and at least one goods item adds a single row of item
 * type 3 to the shared orders list and advances guessLikePageNum. Any other result after the first
 * page turns off load-more and shows the adapter footer. Last, if the orders list is still empty,
 * the no-data view is shown.
 */
package com.peldavio.mall.order.fragment;

import androidx.lifecycle.Observer;

import com.peldavio.common.bean.mall.CartGuessLikeBean;
import com.peldavio.common.bean.mall.order.OrdersItemInfo;
import com.peldavio.mall.order.adapter.OrderListAdapter;

import ui.binding.OrdersFragmentBinding;

public final class GuessLikeObserver implements Observer<CartGuessLikeBean> {
    public final OrderListFragment fragment;

    public GuessLikeObserver(OrderListFragment orderListFragment) {
        this.fragment = orderListFragment;
    }

    @Override
    public void onChanged(CartGuessLikeBean cartGuessLikeBean) {
        int defaultValue = OrderListFragment.DEFAULT_VALUE;
        OrderListFragment orderListFragment = this.fragment;
        orderListFragment.finishRefresh();
        // Taken before the new row is added, so on the first page the noData flag tells whether
        // the user had no orders at all.
        boolean isEmpty = orderListFragment.orders.isEmpty();
        if (cartGuessLikeBean != null && cartGuessLikeBean.getCode() == 2000 && cartGuessLikeBean.getData() != null && !cartGuessLikeBean.getData().getGoodsVos().isEmpty()) {
            OrdersItemInfo ordersItemInfo = new OrdersItemInfo();
            ordersItemInfo.setItemType(3);
            ordersItemInfo.setGoodsVos(cartGuessLikeBean.getData().getGoodsVos());
            // Only the first guess-like page carries the title
            if (orderListFragment.guessLikePageNum == 1) {
                ordersItemInfo.setNoData(isEmpty);
                ordersItemInfo.setLikeTitle(cartGuessLikeBean.getData().getTitle());
            } else {
                ordersItemInfo.setNoData(false);
                ordersItemInfo.setLikeTitle("");
            }
            orderListFragment.orders.add(ordersItemInfo);
            orderListFragment.orderAdapter.updateItems(orderListFragment.orders);
            ((OrdersFragmentBinding) orderListFragment.viewBinding).refreshLayout.setNoMoreData(false);
            ((OrdersFragmentBinding) orderListFragment.viewBinding).refreshLayout.setEnableLoadMore(true);
            // The counter advances only on success, so a failed page is requested again on the
            // next load-more.
            orderListFragment.guessLikePageNum++;
        } else if (orderListFragment.guessLikePageNum != 1) {
            ((OrdersFragmentBinding) orderListFragment.viewBinding).refreshLayout.setEnableLoadMore(false);
            OrderListAdapter orderListAdapter = orderListFragment.orderAdapter;
            orderListAdapter.hasFooter = true;
            orderListAdapter.notifyDataSetChanged();
        }
        // This also covers a failed first page when there are no orders, where only the no-data
        // view remains.
        if (orderListFragment.orders.isEmpty()) {
            ((OrdersFragmentBinding) orderListFragment.viewBinding).noDataView.show();
            ((OrdersFragmentBinding) orderListFragment.viewBinding).refreshLayout.setEnableLoadMore(false);
        }
    }
}
