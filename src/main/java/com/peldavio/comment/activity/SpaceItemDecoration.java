/*
 * Gives only the item at adapter position 0 a top offset of NumberExtKt.toInt(10.0f); every other
 * side and item keeps the offsets RecyclerView passed in.
 */
package com.peldavio.comment.activity;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import app.util.NumberExtKt;

/**
 * Adds a top offset above the first item.
 */
public final class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public final void getItemOffsets(@NotNull final Rect outRect, @NotNull final View view, @NotNull final RecyclerView parent, @NotNull final RecyclerView.State state) {
        var adapterPosition = 0;
        final RecyclerView.ViewHolder vh = parent.getChildViewHolder(view);
        // A missing view holder counts as position -1 and gets no offset. getAdapterPosition
        // likewise returns -1 while an item's position is unknown, so such an item gets none
        // either.
        if (vh == null) {
            adapterPosition = -1;
        } else {
            adapterPosition = vh.getAdapterPosition();
        }
        if (adapterPosition == 0) {
            outRect.top = NumberExtKt.toInt(10.0f);
        }
    }
}
