/*
 * Adds a left inset of NumberExtKt.toInt(10F) to each item whose layout position is not 0, leaving
 * the first item flush and separating the rest from their neighbour.
 */
package com.peldavio.mall.detail.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util.NumberExtKt;

import org.jetbrains.annotations.NotNull;

public final class ItemLeftOffsetDecorationCopy extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        int position = parent.getChildLayoutPosition(view);
        if (position != 0) {
            outRect.left = NumberExtKt.toInt(10F);
        }
    }
}
