/*
 * Applies equal-sum grid spacing in two columns, but skips adapter position 0 and treats position
 * 1 as the first grid cell.
 */
package app.grid;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SkipFirstGridDecoration extends RecyclerView.ItemDecoration {

    public final int spanCount;

    public final int verticalSpacing;

    public final int horizontalSpacing;

    public SkipFirstGridDecoration(int verticalSpacing, int horizontalSpacing) {
        this.spanCount = 2;
        this.verticalSpacing = verticalSpacing;
        this.horizontalSpacing = horizontalSpacing;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        // The first item gets no offsets; the grid starts with the second one.
        if (childAdapterPosition != 0) {
            // Shifting by one: with horizontalSpacing 20, position 1 is column 0 with left 0 and
            // right 10, and position 2 is column 1 with left 10 and right 0.
            int i = childAdapterPosition - 1;
            int columnCount = this.spanCount;
            int column = i % columnCount;
            outRect.left = (this.horizontalSpacing * column) / columnCount;
            outRect.right = this.horizontalSpacing - (((column + 1) * this.horizontalSpacing) / columnCount);
            // Only shifted indexes 2 and up, which are adapter positions 3 onward, get the
            // vertical gap.
            if (i >= columnCount) {
                outRect.top = this.verticalSpacing;
            }
        }
    }
}
