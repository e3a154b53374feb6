package app.grid;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.t_2;

public final class TwoColumnSpacingDecoration extends RecyclerView.ItemDecoration {
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // In both branches left plus right equals half of t_2.a(55.0f). Odd positions put the
        // fixed 20 on the right, even positions on the left.
        int i = t_2.a(55.0f) / 2;
        outRect.top = t_2.a(0.0f);
        if (parent.getChildLayoutPosition(view) % 2 == 1) {
            outRect.right = t_2.a(20.0f);
            outRect.left = i - outRect.right;
        } else {
            outRect.left = t_2.a(20.0f);
            outRect.right = i - outRect.left;
        }
    }
}
