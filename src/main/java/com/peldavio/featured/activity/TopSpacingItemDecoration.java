/*
 * Adds a top gap to list items. The gap is the result of convertToInt(20f), used as pixels. An
 * item gets no gap when the helper check returns 0 for it, or when its layout position is 1.
 */
package com.peldavio.featured.activity;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util.NumberExtKt;

import org.jetbrains.annotations.NotNull;

public final class TopSpacingItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public final void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        if (android.support.v4.media.ItemOffsetsHelper.checkedAdapterPosition(outRect, "outRect", view, "view", parent, "parent", state, "state", view) == 0
                || parent.getChildLayoutPosition(view) == 1) {
            outRect.top = 0;
        } else {
            outRect.top = NumberExtKt.convertToInt(20f);
        }

    }
}
