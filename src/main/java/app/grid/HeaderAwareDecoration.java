package app.grid;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.t_2;

public final class HeaderAwareDecoration extends RecyclerView.ItemDecoration {
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int i = t_2.a(55.0f) / 2;
        // Positions 0 and 1 get no top gap.
        if (parent.getChildLayoutPosition(view) == 0 || parent.getChildLayoutPosition(view) == 1) {
            outRect.top = t_2.a(0.0f);
        } else {
            outRect.top = t_2.a(20.0f);
        }
        // Only span-size-1 items get side offsets. The side is picked by layout-position parity,
        // not by span index, so a full-span item before them changes which side each item takes.
        if (((GridLayoutManager.LayoutParams) parent.getChildViewHolder(view).itemView.getLayoutParams()).getSpanSize() == 1) {
            if (parent.getChildLayoutPosition(view) % 2 == 1) {
                outRect.right = t_2.a(20.0f);
                outRect.left = i - outRect.right;
                return;
            }
            outRect.left = t_2.a(20.0f);
            outRect.right = i - outRect.left;
        }
    }
}
