/*
 * Wraps a header or footer view that is already built, so HeaderFooterAdapter can return it as a
 * view holder without inflating anything.
 */
package app.recycler.headerfooter;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class FixedViewHolder extends RecyclerView.ViewHolder {

    public FixedViewHolder(View view) {
        super(view);
        new SparseArray<View>();
    }
}
