/*
 * Gives a 20dp top gap to the first row and 30dp to every later item. When position 0 has span
 * size 2, the first row also includes position 2.
 */
package app.grid;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

import java.util.Objects;

public final class SpanSizeDecoration extends RecyclerView.ItemDecoration {

    /**
     * Updated only when position 0 is laid out, so later items reuse the last value read.
     */
    public boolean firstItemFullSpan = false;

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildLayoutPosition(view) == 0) {
            RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
            Objects.requireNonNull(layoutManager);
            // requireNonNull throws if no layout manager is set, and the cast expects a
            // GridLayoutManager. A span size of 2 at position 0 moves the first pair to positions
            // 1 and 2.
            this.firstItemFullSpan = ((GridLayoutManager) layoutManager).getSpanSizeLookup().getSpanSize(0) == 2;
        }
        if (this.firstItemFullSpan) {
            if (parent.getChildLayoutPosition(view) == 0 || parent.getChildLayoutPosition(view) == 1 || parent.getChildLayoutPosition(view) == 2) {
                outRect.top = SizeUtils.dp2px(20.0f);
                return;
            } else {
                outRect.top = SizeUtils.dp2px(30.0f);
                return;
            }
        } else if (parent.getChildLayoutPosition(view) == 0 || parent.getChildLayoutPosition(view) == 1) {
            outRect.top = SizeUtils.dp2px(20.0f);
        } else {
            outRect.top = SizeUtils.dp2px(30.0f);
        }
    }
}
