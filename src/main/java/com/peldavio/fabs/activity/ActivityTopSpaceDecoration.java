/*
 * Adds a top gap of NumberExtKt.toInt(10.0f) to the item at layout position 0 and to no other
 * item.
 */
package com.peldavio.fabs.activity;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util.NumberExtKt;

import org.jetbrains.annotations.NotNull;

public final class ActivityTopSpaceDecoration extends RecyclerView.ItemDecoration {

    @Override
    public final void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        // Other edges keep the values passed in, and a view with no layout position (-1) gets no
        // gap.
        int childLayoutPos = parent.getChildLayoutPosition(view);
        // Top spacing only above the first item
        if (childLayoutPos == 0) {
            outRect.top = NumberExtKt.toInt(10.0f);
        }
    }
}
