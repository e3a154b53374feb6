/*
 * Chooses grid span widths for the goods detail list: items of view type 604 take one span, and
 * every other item takes two.
 */
package com.peldavio.purchase.activity;

import androidx.recyclerview.widget.GridLayoutManager;

import app.recycler.headerfooter.HeaderFooterAdapter;

public final class DetailSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final PurchaseGoodsDetailActivity activity;

    public DetailSpanSizeLookup(PurchaseGoodsDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public int getSpanSize(int position) {
        HeaderFooterAdapter adapter = activity.getHeaderFooterAdapter();
        // When the activity has no adapter, flag stays false, so every position gets two spans.
        boolean flag = adapter != null && adapter.getItemViewType(position) == 604;
        return !flag ? 2 : 1;
    }
}
