/*
 * Spaces a fixed-column grid so that each column's left and right offsets add up to the same
 * amount. The first row gets no top gap.
 */
package app.grid;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GridDecoration extends RecyclerView.ItemDecoration {

    public final int spanCount;

    public final int verticalSpacing;

    public final int horizontalSpacing;

    public GridDecoration(int spanCount, int verticalSpacing, int horizontalSpacing) {
        this.spanCount = spanCount;
        this.verticalSpacing = verticalSpacing;
        this.horizontalSpacing = horizontalSpacing;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int i = this.spanCount;
        // The column comes from the adapter position. With spanCount 3 and horizontalSpacing 30,
        // columns 0, 1 and 2 get left 0, 10, 20 and right 20, 10, 0, so each sums to 20.
        int childAdapterPosition = parent.getChildAdapterPosition(view) % i;
        outRect.left = (this.horizontalSpacing * childAdapterPosition) / i;
        outRect.right = this.horizontalSpacing - (((childAdapterPosition + 1) * this.horizontalSpacing) / i);
        // Only rows after the first get the vertical gap.
        if (parent.getChildAdapterPosition(view) >= i) {
            outRect.top = this.verticalSpacing;
        }
    }
}
