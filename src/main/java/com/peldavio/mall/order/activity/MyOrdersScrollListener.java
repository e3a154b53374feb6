/*
 * Listens for scroll changes. The callback only reads MyOrdersListActivity.defaultPageIndex into a
 * local and changes no state.
 */
package com.peldavio.mall.order.activity;

import android.view.View;

public final class MyOrdersScrollListener implements View.OnScrollChangeListener {
    @Override
    public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        int pageIndex = MyOrdersListActivity.defaultPageIndex;
    }
}
