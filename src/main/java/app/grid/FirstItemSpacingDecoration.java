/*
 * Gives only the item at layout position 0 a 10dp top offset, converted with SizeUtils.dp2px.
 * Every other item gets a top of 0 and no side offsets.
 */
package app.grid;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

public final class FirstItemSpacingDecoration extends RecyclerView.ItemDecoration {
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildLayoutPosition(view) == 0) {
            outRect.top = SizeUtils.dp2px(10.0f);
        } else {
            outRect.top = 0;
        }
    }
}
