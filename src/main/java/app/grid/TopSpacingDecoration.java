package app.grid;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

public final class TopSpacingDecoration extends RecyclerView.ItemDecoration {

    public final int spacing;

    public TopSpacingDecoration(int i) {
        this.spacing = i;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only position 0 is excluded from the top gap. The spacing field goes through SizeUtils.dp2px
        // before use.
        if (parent.getChildLayoutPosition(view) == 0) {
            outRect.top = 0;
        } else {
            outRect.top = SizeUtils.dp2px(this.spacing);
        }
    }
}
