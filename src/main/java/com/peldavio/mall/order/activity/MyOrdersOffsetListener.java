/*
 * Listens for app bar offset changes. The callback only reads
 * MyOrdersListActivity.defaultPageIndex into a local and changes no state.
 */
package com.peldavio.mall.order.activity;

import com.google.android.material.appbar.AppBarLayout;

public final class MyOrdersOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int pageIndex = MyOrdersListActivity.defaultPageIndex;
    }
}
