package app.grid;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

public final class TwoColumnSpacingDecoration extends RecyclerView.ItemDecoration {
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // In both branches left plus right equals half of SizeUtils.dp2px(55.0f). Odd positions put the
        // fixed 20 on the right, even positions on the left.
        int i = SizeUtils.dp2px(55.0f) / 2;
        outRect.top = SizeUtils.dp2px(0.0f);
        if (parent.getChildLayoutPosition(view) % 2 == 1) {
            outRect.right = SizeUtils.dp2px(20.0f);
            outRect.left = i - outRect.right;
        } else {
            outRect.left = SizeUtils.dp2px(20.0f);
            outRect.right = i - outRect.left;
        }
    }
}
