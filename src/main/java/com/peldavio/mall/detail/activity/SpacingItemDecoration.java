/*
 * Item decoration that gives every item a left offset of toInt(20.0F). The top offset is
 * toInt(10.0F) for adapter position 0 or the item at layout position 1, and toInt(20.0F) for every
 * other item.
 */
package com.peldavio.mall.detail.activity;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        int position = android.support.v4.media.ItemOffsetsHelper.checkedAdapterPosition(outRect, "outRect", view, "view", parent, "parent", state, "state", view);

        // Right and bottom are not set; RecyclerView clears the rect before asking each
        // decoration, so they stay 0.
        if (position == 0 || parent.getChildLayoutPosition(view) == 1) {
            outRect.top = app.util.NumberExtKt.toInt(10.0F);
        } else {
            outRect.top = app.util.NumberExtKt.toInt(20.0F);
        }
        outRect.left = app.util.NumberExtKt.toInt(20.0F);
    }
}
