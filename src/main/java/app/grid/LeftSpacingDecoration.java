package app.grid;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

public final class LeftSpacingDecoration extends RecyclerView.ItemDecoration {

    public int spacing;

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildLayoutPosition(view) == 0) {
            outRect.left = 0;
            return;
        }
        int i = this.spacing;
        // A spacing of zero or less, including the default 0 left by the no-arg constructor, falls
        // back to SizeUtils.dp2px(10.0f).
        if (i > 0) {
            outRect.left = SizeUtils.dp2px(i);
        } else {
            outRect.left = SizeUtils.dp2px(10.0f);
        }
    }

    public LeftSpacingDecoration() {
    }

    public LeftSpacingDecoration(int i) {
        this.spacing = i;
    }
}
