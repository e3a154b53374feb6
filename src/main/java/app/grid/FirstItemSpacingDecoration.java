package app.grid;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.t_2;

public final class FirstItemSpacingDecoration extends RecyclerView.ItemDecoration {
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the first item gets a top gap. Every other item is explicitly reset to 0.
        if (parent.getChildLayoutPosition(view) == 0) {
            outRect.top = t_2.a(10.0f);
        } else {
            outRect.top = 0;
        }
    }
}
