/*
 * Splits a fixed horizontal gap between the two sides of each grid cell. Position parity decides
 * which side gets the fixed 20dp, and the other side gets the rest. Cells that span the whole row
 * are left without offsets. An odd offset field flips which parity takes the fixed side on the
 * left.
 */
package app.grid;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

import org.jetbrains.annotations.NotNull;

public final class AlternatingColumnDecoration extends RecyclerView.ItemDecoration {

    public int offset;

    @Override
    public final void getItemOffsets(@NotNull Rect outRect, View view, RecyclerView parent, @NotNull RecyclerView.State state) {
        // Half of 55dp in pixels. For example, at 2 pixels per dp this is 110 / 2 = 55, so one
        // side gets 40 and the other 15.
        int i = SizeUtils.dp2px(55.0f) / 2;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        // The layout manager and layout params are cast without checks, so this decoration expects
        // a GridLayoutManager.
        int spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        // Only items whose span size differs from the span count reach the side split; full-row
        // items keep zero offsets.
        if (layoutParams.getSpanSize() != spanCount) {
            // An odd offset swaps the sides: odd positions then take the fixed 20 on the left
            // instead of the right. Left plus right always equals half of SizeUtils.dp2px(55.0f).
            if (this.offset % 2 == 1) {
                if (position % 2 == 1) {
                    outRect.left = SizeUtils.dp2px(20.0f);
                    outRect.right = i - outRect.left;
                    return;
                }
                outRect.right = SizeUtils.dp2px(20.0f);
                outRect.left = i - outRect.right;
            } else if (position % 2 == 1) {
                outRect.right = SizeUtils.dp2px(20.0f);
                outRect.left = i - outRect.right;
            } else {
                outRect.left = SizeUtils.dp2px(20.0f);
                outRect.right = i - outRect.left;
            }
        }
    }
}
