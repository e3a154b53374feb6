/*
 * Works out grid span sizes for HeaderFooterAdapter. A position whose view type is a header or
 * footer key takes every span in the row. Other positions keep the span the grid's earlier lookup
 * gave them, or 1 if there was none.
 */
package app.recycler.headerfooter;

import androidx.recyclerview.widget.GridLayoutManager;

public final class HeaderFooterSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final GridLayoutManager.SpanSizeLookup originalLookup;
    public final HeaderFooterAdapter.Owner owner;
    public final GridLayoutManager manager;

    public HeaderFooterSpanSizeLookup(HeaderFooterAdapter.Owner owner, GridLayoutManager manager, GridLayoutManager.SpanSizeLookup originalLookup) {
        super();
        this.owner = owner;
        this.manager = manager;
        this.originalLookup = originalLookup;
    }

    @Override
    public final int getSpanSize(int position) {
        HeaderFooterAdapter adapter = owner.adapter;
        // The position includes the headers; the view type read here decides whether it is a
        // header, a footer or a wrapped item.
        int viewType = adapter.getItemViewType(position);
        int t;
        // Headers and footers take the whole row.
        if (adapter.headers.get(viewType, null) != null) {
            t = this.manager.getSpanCount();
        } else if (adapter.footers.get(viewType, null) != null) {
            t = this.manager.getSpanCount();
        } else {
            GridLayoutManager.SpanSizeLookup originalLookup = this.originalLookup;
            if (originalLookup != null) {
                // The earlier lookup receives the full adapter position, not one shifted back by
                // the header count.
                t = originalLookup.getSpanSize(position);
            } else {
                t = 1;
            }
        }
        return t;
    }
}
