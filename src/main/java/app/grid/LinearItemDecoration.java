/*
 * Computes offsets for items in a LinearLayoutManager. The spanCount field is used for the side
 * gaps and spacing for the gaps across the list.
 */
package app.grid;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class LinearItemDecoration extends LayoutSpacing {
    public LinearItemDecoration(int spanCount, int spacing) {
        super(spanCount, spacing);
    }

    @Override
    public final void applyOffsets(Rect rect, View view, RecyclerView recyclerView) {
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (linearLayoutManager != null) {
            // Vertical: every item gets spacing above and spanCount on both sides. Only the last
            // item adds spacing below, so the list also ends with a gap.
            if (linearLayoutManager.getOrientation() == 1) {
                if (recyclerView.getChildAdapterPosition(view) == linearLayoutManager.getItemCount() - 1) {
                    rect.bottom = this.spacing;
                }
                rect.top = this.spacing;
                rect.left = this.spanCount;
                rect.right = this.spanCount;
                return;
            }
            // Horizontal: every item gets spanCount on its left and spacing above and below. Only
            // the last item adds spanCount on its right.
            if (recyclerView.getChildAdapterPosition(view) == linearLayoutManager.getItemCount() - 1) {
                rect.right = this.spanCount;
            }
            rect.top = this.spacing;
            rect.left = this.spanCount;
            rect.bottom = this.spacing;
        }
    }
}
