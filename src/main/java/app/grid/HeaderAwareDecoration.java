/*
 * Sets top gaps of 0 for layout positions 0 and 1 and 20dp for every later position. Single-span
 * grid items also get half of 55dp split between left and right, with the 20dp side alternating by
 * position parity.
 */
package app.grid;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

public final class HeaderAwareDecoration extends RecyclerView.ItemDecoration {
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int i = SizeUtils.dp2px(55.0f) / 2;
        if (parent.getChildLayoutPosition(view) == 0 || parent.getChildLayoutPosition(view) == 1) {
            outRect.top = SizeUtils.dp2px(0.0f);
        } else {
            outRect.top = SizeUtils.dp2px(20.0f);
        }
        // Layout params are cast to GridLayoutManager.LayoutParams, so the list must use a grid.
        // Items wider than one span keep zero side offsets.
        if (((GridLayoutManager.LayoutParams) parent.getChildViewHolder(view).itemView.getLayoutParams()).getSpanSize() == 1) {
            if (parent.getChildLayoutPosition(view) % 2 == 1) {
                outRect.right = SizeUtils.dp2px(20.0f);
                outRect.left = i - outRect.right;
                return;
            }
            outRect.left = SizeUtils.dp2px(20.0f);
            outRect.right = i - outRect.left;
        }
    }
}
