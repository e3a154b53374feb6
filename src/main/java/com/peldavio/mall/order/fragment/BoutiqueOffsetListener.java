/*
 * Listens for app bar offset changes. The callback only reads BoutiqueOrderFragment.DEFAULT_PAGE
 * into a local and changes no state.
 */
package com.peldavio.mall.order.fragment;

import com.google.android.material.appbar.AppBarLayout;

public final class BoutiqueOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int page = BoutiqueOrderFragment.DEFAULT_PAGE;
    }
}
