/*
 * Layout change listener that updates a tab view's anchor bounds from a stored view each time the
 * view it watches is laid out.
 */
package com.peldavio.common.view;

import android.view.View;

public final class TabLayoutTabViewLayoutListener implements View.OnLayoutChangeListener {
    public final TabLayout.TabView tabView;
    public final View view;

    public TabLayoutTabViewLayoutListener(TabLayout.TabView tabView, View view) {
        this.tabView = tabView;
        this.view = view;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Bounds are read from the view given at construction, not from the view passed to this
        // callback.
        View view2 = this.view;
        // Invisible or gone views keep their previous anchor bounds.
        if (view2.getVisibility() == 0) {
            this.tabView.updateAnchorBounds(view2);
        }
    }
}
