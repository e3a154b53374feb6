/*
 * Adds space above certain items in a RecyclerView list. An item gets its top offset set only when
 * the helper check on it returns 0. Other items are not changed by this method.
 */
package com.peldavio.mall.shoppingcart.activity;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util.NumberExtKt;

import org.jetbrains.annotations.NotNull;

public final class CartItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public final void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        if (android.support.v4.media.ItemOffsetsHelper.checkedAdapterPosition(outRect, "outRect", view, "view", parent, "parent", state, "state", view) == 0) {
            outRect.top = NumberExtKt.toInt(10.0f);
        }
    }
}
