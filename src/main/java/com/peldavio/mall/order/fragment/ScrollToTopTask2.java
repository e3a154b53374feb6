/*
 * Posted to the order list when the first page of AllOrderFragment arrives: reports the visible
 * orders to the exposure tracker, then scrolls to position 0 with no offset.
 */
package com.peldavio.mall.order.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import ui.binding.OrdersFragmentBinding;

public final class ScrollToTopTask2 implements Runnable {
    public final AllOrderFragment owner;

    public ScrollToTopTask2(AllOrderFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        final AllOrderFragment it = owner;
        // The report runs before the scroll, so it covers the rows on screen before the jump to
        // the top.
        it.exposureHelper.reportVisibleOrders();
        ((LinearLayoutManager) ((OrdersFragmentBinding) it.viewBinding).ordersList.getLayoutManager()).scrollToPositionWithOffset(0, 0);
    }
}
