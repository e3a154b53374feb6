/*
 * Adds a top inset to RecyclerView items: when the helper call returns 0, the item's top offset
 * becomes NumberExtKt.toInt(10.0F).
 */
package com.peldavio.comment.fragment;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import app.util.NumberExtKt;

public final class TopOffsetDecoration extends RecyclerView.ItemDecoration {
    @Override
    public final void getItemOffsets(
            @NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        // For any other result, outRect is left exactly as RecyclerView passed it, so those items
        // get no extra spacing.
        if (android.support.v4.media.ItemOffsetsHelper.checkedAdapterPosition(outRect, "outRect", view, "view", parent, "parent", state, "state", view) == 0) {
            outRect.top = NumberExtKt.toInt(10.0F);
        }
    }
}
