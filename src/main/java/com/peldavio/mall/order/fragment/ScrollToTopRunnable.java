/*
 * Posted to the order list when the first page of results arrives: it reports the orders now
 * visible for exposure, then jumps the list to position 0 with no offset.
 */
package com.peldavio.mall.order.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import ui.binding.OrdersFragmentBinding;

public final class ScrollToTopRunnable implements Runnable {

    private final OrderListFragment2 fragment;

    public ScrollToTopRunnable(OrderListFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // 捕获一次曝光
        fragment.exposureHelper.reportVisibleOrders();
        ((LinearLayoutManager) ((OrdersFragmentBinding) fragment.viewBinding).ordersList.getLayoutManager()).scrollToPositionWithOffset(0, 0);
    }
}
