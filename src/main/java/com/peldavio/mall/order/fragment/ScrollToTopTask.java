/*
 * Runnable whose type picks its action. Type 0 reports the visible items of a
 * CompletedOrdersListFragment's exposure helper. Any other value reports the visible orders of an
 * OrderListFragment and then scrolls its list so position 0 is at the top with no offset.
 */
package com.peldavio.mall.order.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import ui.binding.OrdersFragmentBinding;

public final class ScrollToTopTask implements Runnable {
    public final int type;
    public final Object target;

    public ScrollToTopTask(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ((CompletedOrdersListFragment) this.target).getExposureHelper().reportVisibleItems();
                return;
            default: {
                OrderListFragment fragment = (OrderListFragment) this.target;
                fragment.exposureHelper.reportVisibleOrders();
                ((LinearLayoutManager) ((OrdersFragmentBinding) fragment.viewBinding).ordersList.getLayoutManager()).scrollToPositionWithOffset(0, 0);
                return;
            }
        }
    }
}
