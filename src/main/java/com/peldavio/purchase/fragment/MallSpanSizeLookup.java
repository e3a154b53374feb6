/*
 * Sets grid span widths for the mall list: view type 0 takes one span and others take two, and
 * every item takes two while the fragment has no adapter.
 */
package com.peldavio.purchase.fragment;

import androidx.recyclerview.widget.GridLayoutManager;

public final class MallSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final PurchaseMallFragment fragment;

    public MallSpanSizeLookup(PurchaseMallFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public int getSpanSize(int position) {
        return fragment.adapter != null && fragment.adapter.getItemViewType(position) == 0 ? 1 : 2;
    }
}
