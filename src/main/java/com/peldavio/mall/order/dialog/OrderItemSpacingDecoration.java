/*
 * Item decoration that gives only the adapter's first item a top offset of 10, converted through
 * NumberExtKt.toInt. Every other item keeps zero offsets.
 */
package com.peldavio.mall.order.dialog;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util.NumberExtKt;

import org.jetbrains.annotations.NotNull;

public final class OrderItemSpacingDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = NumberExtKt.toInt(10.0F);
        }
    }
}
