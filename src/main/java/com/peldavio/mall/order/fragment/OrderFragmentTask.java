/*
 * Runnable whose type picks its action. Type 0 scrolls an AftersaleOrderListFragment to the top;
 * any other value calls reportVisibleOrders on an OrderGroupExposureTracker. The target must match
 * the type, otherwise the cast throws ClassCastException.
 */
package com.peldavio.mall.order.fragment;

import mall.order.exposure.OrderGroupExposureTracker;

public final class OrderFragmentTask implements Runnable {
    public final int type;
    public final Object target;

    public OrderFragmentTask(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ((AftersaleOrderListFragment) this.target).scrollToTop();
                return;
            default:
                ((OrderGroupExposureTracker) this.target).reportVisibleOrders();
                return;
        }
    }
}
