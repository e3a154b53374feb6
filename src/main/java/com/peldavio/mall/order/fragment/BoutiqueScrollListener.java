/*
 * Listens for scroll changes. The callback only reads BoutiqueOrderFragment.DEFAULT_PAGE into a
 * local and changes no state.
 */
package com.peldavio.mall.order.fragment;

import android.view.View;

public final class BoutiqueScrollListener implements View.OnScrollChangeListener {
    @Override
    public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        int page = BoutiqueOrderFragment.DEFAULT_PAGE;
    }
}
