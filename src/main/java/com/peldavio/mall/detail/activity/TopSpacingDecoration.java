/*
 * Item decoration that adds a top offset of toInt(10.0F) above the item at position 0 only.
 */
package com.peldavio.mall.detail.activity;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public final class TopSpacingDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        int position = android.support.v4.media.ItemOffsetsHelper.checkedAdapterPosition(outRect, "outRect", view, "view", parent, "parent", state, "state", view);
        // RecyclerView clears outRect before each call, so every other item gets no offset from
        // this decoration.
        if (position == 0) {
            outRect.top = app.util.NumberExtKt.toInt(10.0F);
        }
    }
}
