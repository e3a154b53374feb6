/*
 * Gives a grid the span count of each item: position 0 takes 2 spans when fullSpanFirst is set,
 * and every other position takes 1.
 */
package com.peldavio.event.detail.holder;

import androidx.recyclerview.widget.GridLayoutManager;

public final class FirstItemFullSpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final boolean fullSpanFirst;

    public FirstItemFullSpanLookup(boolean fullSpanFirst) {
        this.fullSpanFirst = fullSpanFirst;
    }

    @Override
    public int getSpanSize(int position) {
        return (position == 0 && fullSpanFirst) ? 2 : 1;
    }
}
