/*
 * Runnable that reports exposure through the order list fragment's exposure tracker, and does
 * nothing when the tracker is null.
 */
package com.peldavio.purchase.fragment;

public final class RefreshRunnable implements Runnable {
    public final PurchaseOrderListFragment fragment;

    public RefreshRunnable(PurchaseOrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.exposureTracker != null) {
            fragment.exposureTracker.reportExposure();
        }
    }
}
