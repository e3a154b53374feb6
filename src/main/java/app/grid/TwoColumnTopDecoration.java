package app.grid;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.t_2;

public final class TwoColumnTopDecoration extends RecyclerView.ItemDecoration {

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int i = t_2.a(55.0f) / 2;
        // Every item, including the first row, gets top t_2.a(20.0f). Sides alternate by parity
        // and always sum to half of t_2.a(55.0f).
        outRect.top = t_2.a(20.0f);
        if (parent.getChildLayoutPosition(view) % 2 == 1) {
            outRect.right = t_2.a(20.0f);
            outRect.left = i - outRect.right;
            return;
        }
        outRect.left = t_2.a(20.0f);
        outRect.right = i - outRect.left;
    }
}
