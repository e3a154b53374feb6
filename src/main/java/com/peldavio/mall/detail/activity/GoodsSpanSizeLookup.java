/*
 * Span lookup for the goods detail grid that asks the activity's adapter wrapper for each
 * position's view type to decide whether an item takes one span or two.
 */
package com.peldavio.mall.detail.activity;

import androidx.recyclerview.widget.GridLayoutManager;

public final class GoodsSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    private final GoodsDetailActivity activity;

    public GoodsSpanSizeLookup(final GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getSpanSize(int position) {
        // Type 604 gives 1 span; any other type, or a null adapterWrapper, gives 2.
        boolean isSingleSpan = activity.adapterWrapper != null
                && activity.adapterWrapper.getItemViewType(position) == 604;
        return isSingleSpan ? 1 : 2;
    }
}
