/*
 * Adds left spacing, sized by NumberExtKt.toInt(10.0f), before every item of a RecyclerView except
 * the first.
 */
package com.peldavio.user.page.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util.NumberExtKt;

import org.jetbrains.annotations.NotNull;

public final class UserItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public final void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        // With items 0, 1 and 2, spacing goes before 1 and 2 only. A view reporting NO_POSITION
        // (-1) is not 0 and also gets it.
        if (parent.getChildAdapterPosition(view) != 0) {
            outRect.left = NumberExtKt.toInt(10.0f);
        }
    }
}
