/*
 * Computes offsets for items in a GridLayoutManager, in either orientation. The spanCount field
 * holds the spacing along the span axis, and spacing holds the gap between span groups, as
 * DelegatingDecoration supplies them. Items in the first span group get a leading gap, and every
 * item gets a trailing gap. Full-span items get equal gaps on both sides.
 */
package app.grid;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class GridItemDecoration extends LayoutSpacing {
    public GridItemDecoration(int spanCount, int spacing) {
        super(spanCount, spacing);
    }

    @Override
    public final void applyOffsets(Rect rect, View view, RecyclerView recyclerView) {
        GridLayoutManager gridLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
        if (gridLayoutManager != null) {
            GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
            int i = gridLayoutManager.getSpanCount();
            // 1 is RecyclerView.VERTICAL; any other value is handled as horizontal below.
            if (gridLayoutManager.getOrientation() == 1) {
                if (gridLayoutManager.getSpanSizeLookup().getSpanGroupIndex(childAdapterPosition, i) == 0) {
                    rect.top = this.spacing;
                }
                rect.bottom = this.spacing;
                if (layoutParams.getSpanSize() == i) {
                    rect.left = this.spanCount;
                    rect.right = this.spanCount;
                    return;
                }
                // Partial-span items split the gap by span index. With span count 2 and spanCount
                // field 20, the right side works out to 30 minus left. Span index 0 gets left 20
                // and right 10, and span index 1 gets left 10 and right 20.
                rect.left = (int) ((float) (i - layoutParams.getSpanIndex()) / i * this.spanCount);
                rect.right = (int) ((float) this.spanCount * (i + 1) / i - rect.left);
                return;
            }
            if (gridLayoutManager.getSpanSizeLookup().getSpanGroupIndex(childAdapterPosition, i) == 0) {
                rect.left = this.spanCount;
            }
            rect.right = this.spanCount;
            if (layoutParams.getSpanSize() == i) {
                rect.top = this.spacing;
                rect.bottom = this.spacing;
                return;
            }
            // The horizontal branch applies the same formula to top and bottom, using the spacing
            // field.
            rect.top = (int) ((float) (i - layoutParams.getSpanIndex()) / i * this.spacing);
            rect.bottom = (int) ((float) this.spacing * (i + 1) / i - rect.top);
        }
    }
}
