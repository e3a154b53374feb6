package app.grid;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

public final class FirstRowsDecoration extends RecyclerView.ItemDecoration {
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int i = SizeUtils.dp2px(55.0f) / 2;
        // Only positions 0 and 1 get a top gap. The side split by parity applies to every item,
        // with left plus right equal to half of SizeUtils.dp2px(55.0f).
        if (parent.getChildLayoutPosition(view) <= 1) {
            outRect.top = SizeUtils.dp2px(20.0f);
        }
        if (parent.getChildLayoutPosition(view) % 2 == 1) {
            outRect.right = SizeUtils.dp2px(20.0f);
            outRect.left = i - outRect.right;
            return;
        }
        outRect.left = SizeUtils.dp2px(20.0f);
        outRect.right = i - outRect.left;
    }
}
