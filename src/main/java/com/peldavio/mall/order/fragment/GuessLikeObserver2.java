/*
 * Handles guess-you-like results for OrderListFragment2. It first stops the fragment's refresh and
 * load-more spinners. On success it appends one recommendation row to the fragment's shared orders
 * list and advances guessPageNum. On an empty or failed response after the first guess page, it
 * turns off load-more and shows the adapter footer. It reads and changes the fragment's orders,
 * guessPageNum, orderAdapter and refresh layout directly.
 */
package com.peldavio.mall.order.fragment;

import androidx.lifecycle.Observer;

import com.peldavio.common.bean.mall.CartGuessLikeBean;
import com.peldavio.common.bean.mall.order.OrdersItemInfo;

import java.util.ArrayList;

import ui.binding.OrdersFragmentBinding;

public final class GuessLikeObserver2 implements Observer {
    private final OrderListFragment2 fragment;

    public GuessLikeObserver2(OrderListFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        CartGuessLikeBean guessLikeBean = (CartGuessLikeBean) o;
        fragment.finishRefresh();
        ArrayList<OrdersItemInfo> orders = fragment.orders;
        // A null bean, a code other than 2000, missing data or an empty goods list all count as no
        // recommendations.
        if (guessLikeBean == null || guessLikeBean.getCode() != 2000 || guessLikeBean.getData() == null || guessLikeBean.getData().getGoodsVos().isEmpty()) {
            // guessPageNum only moves past 1 after a successful page, so this closes paging and
            // shows the footer only once some guess rows are already in the list.
            if (fragment.guessPageNum != 1) {
                ((OrdersFragmentBinding) fragment.viewBinding).refreshLayout.setEnableLoadMore(false);
                fragment.orderAdapter.hasFooter = true;
                fragment.orderAdapter.notifyDataSetChanged();
            }
        } else {
            OrdersItemInfo ordersItemInfo = new OrdersItemInfo();
            // Each guess page becomes a single row of item type 3 that carries all the goods of
            // that page.
            ordersItemInfo.setItemType(3);
            ordersItemInfo.setGoodsVos(guessLikeBean.getData().getGoodsVos());
            // Only the first guess page carries the title, and it is flagged noData when there are
            // no real orders; a user with zero orders gets noData true on that row.
            if (fragment.guessPageNum == 1) {
                ordersItemInfo.setNoData(orders.isEmpty());
                ordersItemInfo.setLikeTitle(guessLikeBean.getData().getTitle());
            } else {
                ordersItemInfo.setNoData(false);
                ordersItemInfo.setLikeTitle("");
            }
            orders.add(ordersItemInfo);
            fragment.orderAdapter.updateItems(orders);
            //刷新完毕后，支持加载
            ((OrdersFragmentBinding) fragment.viewBinding).refreshLayout.setNoMoreData(false);
            ((OrdersFragmentBinding) fragment.viewBinding).refreshLayout.setEnableLoadMore(true);
            // It is raised only on success, so a failed request asks for the same page again on
            // the next load-more.
            fragment.guessPageNum++;
        }
        // The list can only still be empty here when the response was empty or failed, because a
        // success always adds a row.
        if (orders.isEmpty()) {
            ((OrdersFragmentBinding) fragment.viewBinding).noDataView.show();
            ((OrdersFragmentBinding) fragment.viewBinding).refreshLayout.setEnableLoadMore(false);
        }
    }
}
