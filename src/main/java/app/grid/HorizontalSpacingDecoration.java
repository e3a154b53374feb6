/*
 * Spaces items in a row: the first item gets edgeSpacing on its left, and every item gets half of
 * itemSpacing on each side that faces a neighbor.
 */
package app.grid;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util.NumberExtKt;

import org.jetbrains.annotations.NotNull;

public final class HorizontalSpacingDecoration extends RecyclerView.ItemDecoration {

    public final int itemSpacing;

    public final int edgeSpacing;

    public HorizontalSpacingDecoration(int itemSpacing, int edgeSpacing) {
        this.itemSpacing = itemSpacing;
        this.edgeSpacing = edgeSpacing;
    }

    @Override
    public final void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        // The position comes from ItemOffsetsHelper.checkedAdapterPosition. Only position 0 is
        // treated specially, so the last item gets half spacing on its right, not an edge gap.
        int position = android.support.v4.media.ItemOffsetsHelper.checkedAdapterPosition(outRect, "outRect", view, "view", parent, "parent", state, "state", view);
        int i = this.itemSpacing;
        if (position == 0) {
            outRect.left = NumberExtKt.toInt(this.edgeSpacing);
            outRect.right = NumberExtKt.toInt(i / 2);
            return;
        }
        // Integer division drops the odd remainder. For example, itemSpacing 11 gives 5 per side,
        // so neighbors end up 10 apart.
        int halfSpacing = i / 2;
        outRect.left = NumberExtKt.toInt(halfSpacing);
        outRect.right = NumberExtKt.toInt(halfSpacing);
    }
}
