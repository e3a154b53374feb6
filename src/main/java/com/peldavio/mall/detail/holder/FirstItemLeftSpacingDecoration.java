/*
 * Gives the first adapter item a 29dp left inset, every other item 10dp, and all items a 20dp
 * bottom inset.
 */
package com.peldavio.mall.detail.holder;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public final class FirstItemLeftSpacingDecoration extends RecyclerView.ItemDecoration {
    @Override
    public final void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent,
            @NotNull RecyclerView.State state) {
        // A view with no adapter position gets the 10dp inset, since only 0 matches the first
        // branch.
        int position = parent.getChildAdapterPosition(view);
        if (position == 0) {
            outRect.left = com.blankj.utilcode.util.SizeUtils.dp2px(29.0F);
        } else {
            outRect.left = com.blankj.utilcode.util.SizeUtils.dp2px(10.0F);
        }
        outRect.bottom = com.blankj.utilcode.util.SizeUtils.dp2px(20.0F);
    }
}
