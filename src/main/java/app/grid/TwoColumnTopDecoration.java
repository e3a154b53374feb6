package app.grid;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

public final class TwoColumnTopDecoration extends RecyclerView.ItemDecoration {

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int i = SizeUtils.dp2px(55.0f) / 2;
        // Every item, including the first row, gets top SizeUtils.dp2px(20.0f). Sides alternate by parity
        // and always sum to half of SizeUtils.dp2px(55.0f).
        outRect.top = SizeUtils.dp2px(20.0f);
        if (parent.getChildLayoutPosition(view) % 2 == 1) {
            outRect.right = SizeUtils.dp2px(20.0f);
            outRect.left = i - outRect.right;
            return;
        }
        outRect.left = SizeUtils.dp2px(20.0f);
        outRect.right = i - outRect.left;
    }
}
