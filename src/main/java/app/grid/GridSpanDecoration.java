package app.grid;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

public final class GridSpanDecoration extends RecyclerView.ItemDecoration {

    public final int spanCount = 4;

    public final int verticalSpacing = 10;

    public final int horizontalSpacing = 15;

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The first spanCount positions (0 to 3) get no top gap. A position in column 0 gets left
        // 0. For example, position 5 is column 1, so its left is SizeUtils.dp2px(15).
        int childLayoutPosition = parent.getChildLayoutPosition(view);
        int i = this.spanCount;
        if (childLayoutPosition < i) {
            outRect.top = SizeUtils.dp2px(0.0f);
        } else {
            outRect.top = SizeUtils.dp2px(this.verticalSpacing);
        }
        if (parent.getChildLayoutPosition(view) % i != 0) {
            outRect.left = SizeUtils.dp2px(this.horizontalSpacing);
        } else {
            outRect.left = 0;
        }
    }
}
