/*
 * Wraps another RecyclerView adapter and adds header views before its items and footer views after
 * them. Positions run headers first, then the wrapped items shifted by the header count, then
 * footers. Each header or footer view is stored in a SparseArray under its own view type, and
 * onCreateViewHolder looks up that key to return the stored view. When attached, it sets a span
 * lookup on grid layouts and marks header and footer holders full-span on staggered grids.
 */
package app.recycler.headerfooter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.peldavio.video.adapter.AbsNotifyVideoAdapter;

import android.util.SparseArray;

public final class HeaderFooterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int BASE_HEADER_VIEW_TYPE = 100000;
    public final RecyclerView.Adapter wrappedAdapter;
    public final SparseArray<View> headers = new SparseArray<>();
    public final SparseArray<View> footers = new SparseArray<>();

    public final void addHeaderView(ViewGroup viewGroup) {
        // The key is 100000 plus the current header count, so the first header gets 100000 and the
        // third gets 100002.
        headers.put(headers.size() + BASE_HEADER_VIEW_TYPE, viewGroup);
    }

    public HeaderFooterAdapter(AbsNotifyVideoAdapter wrapped) {
        wrappedAdapter = wrapped;
    }

    public final int getHeadersCount() {
        return headers.size();
    }

    @Override
    public final int getItemCount() {
        return getHeadersCount() + footers.size() + wrappedAdapter.getItemCount();
    }

    @Override
    public final int getItemViewType(int i) {
        // Example with 2 headers, 5 items and 1 footer: positions 0-1 are headers, 2-6 map to
        // wrapped items 0-4, and 7 is footer 0.
        if (i < getHeadersCount()) {
            return headers.keyAt(i);
        }
        if (!(i < getHeadersCount() + wrappedAdapter.getItemCount())) {
            return footers.keyAt((i - getHeadersCount()) - wrappedAdapter.getItemCount());
        }
        return wrappedAdapter.getItemViewType(i - getHeadersCount());
    }

    @Override
    public final void onAttachedToRecyclerView(final RecyclerView recyclerView) {
        Owner owner = new Owner();
        // The wrapped adapter is told first, so its own attach handling still runs.
        wrappedAdapter.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            GridLayoutManager.SpanSizeLookup originalLookup = gridLayoutManager.getSpanSizeLookup();
            // The grid's existing lookup is handed in, so wrapped items keep their span sizes.
            gridLayoutManager.setSpanSizeLookup(new HeaderFooterSpanSizeLookup(owner, gridLayoutManager, originalLookup));
            gridLayoutManager.setSpanCount(gridLayoutManager.getSpanCount());
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type is looked up as a header key first, then as a footer key. Any other type
        // goes to the wrapped adapter.
        if (headers.get(i, null) != null) {
            viewGroup.getContext();
            View viewBucketJava = headers.get(i, null);
            return new FixedViewHolder(viewBucketJava);
        } else if (footers.get(i, null) == null) {
            RecyclerView.ViewHolder onCreateViewHolder = wrappedAdapter.onCreateViewHolder(viewGroup, i);
            return onCreateViewHolder;
        } else {
            viewGroup.getContext();
            View viewBucketJava = footers.get(i, null);
            return new FixedViewHolder(viewBucketJava);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        RecyclerView.ViewHolder viewHolder = holder;
        // Only positions of wrapped items are bound, shifted back by the header count. Header and
        // footer views are shown as stored, with nothing bound.
        if (!(i < getHeadersCount())) {
            if (!(i < getHeadersCount() + wrappedAdapter.getItemCount())) {
                return;
            }
            wrappedAdapter.onBindViewHolder(viewHolder, i - getHeadersCount());
            return;
        }
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        wrappedAdapter.onViewAttachedToWindow(holder);
        RecyclerView.ViewHolder viewHolder = holder;
        // Positions outside the wrapped range belong to headers or footers.
        if ((viewHolder.getLayoutPosition() < getHeadersCount() || viewHolder.getLayoutPosition() >= getHeadersCount() + wrappedAdapter.getItemCount())) {
            ViewGroup.LayoutParams layoutParams = viewHolder.itemView.getLayoutParams();
            // Only staggered grid params support full span; grid layouts get the same result from
            // HeaderFooterSpanSizeLookup.
            if (layoutParams != null && (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams)) {
                ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
            }
        }
    }

    // Span size callback handed to the grid lookup; gives it access to this adapter.
    final class Owner {
        /**
         * Gives the span lookup access to the adapter's view types and its header and footer maps.
         */
        final HeaderFooterAdapter adapter = HeaderFooterAdapter.this;
    }
}
