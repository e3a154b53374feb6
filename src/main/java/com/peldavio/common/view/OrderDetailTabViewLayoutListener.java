/*
 * Layout change listener that refreshes a tab view's anchor bounds from a stored view whenever the
 * view it watches is laid out again.
 */
package com.peldavio.common.view;

import android.view.View;

public final class OrderDetailTabViewLayoutListener implements View.OnLayoutChangeListener {
    public final OrderDetailTabView.TabView tabView;
    public final View view;

    public OrderDetailTabViewLayoutListener(OrderDetailTabView.TabView tabView, View view) {
        this.tabView = tabView;
        this.view = view;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Bounds come from the view given at construction, not from the view whose layout changed.
        View view2 = this.view;
        // Invisible or gone views leave the anchor bounds as they were.
        if (view2.getVisibility() == 0) {
            this.tabView.updateAnchorBounds(view2);
        }
    }
}
