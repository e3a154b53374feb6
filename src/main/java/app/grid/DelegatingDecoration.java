/*
 * Picks a spacing strategy from the RecyclerView's layout manager the first time offsets are
 * requested, then forwards every offset request to it. The chosen LayoutSpacing is cached in
 * delegate, so a later change of layout manager does not replace it.
 */
package app.grid;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class DelegatingDecoration extends RecyclerView.ItemDecoration {

    public final int horizontalSpacing;

    public final int verticalSpacing;

    public LayoutSpacing delegate;

    public DelegatingDecoration(int horizontalSpacing, int verticalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView parent) {
        // Only offsets are applied; nothing is drawn.
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        LayoutSpacing newDelegate;
        if (this.delegate == null) {
            // GridLayoutManager extends LinearLayoutManager, so the grid check must come first;
            // otherwise grids would get linear spacing.
            if (parent.getLayoutManager() instanceof GridLayoutManager) {
                // The horizontal spacing becomes the subclass's spanCount field, and the vertical
                // spacing becomes its spacing field.
                newDelegate = new GridItemDecoration(this.horizontalSpacing, this.verticalSpacing);
            } else {
                newDelegate = new LinearItemDecoration(this.horizontalSpacing, this.verticalSpacing);
            }
            this.delegate = newDelegate;
        }
        LayoutSpacing layoutSpacing = this.delegate;
        layoutSpacing.applyOffsets(outRect, view, parent);
    }
}
