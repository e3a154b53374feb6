/*
 * Adds top spacing to list items. The first item gets 10 when its holder is a
 * PurchaseCardViewHolder and 20 otherwise, and every later item gets 20. Each value passes through
 * NumberExtKt.toInt before use.
 */
package com.peldavio.purchase.fragment;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.peldavio.purchase.holder.PurchaseCardViewHolder;

import org.jetbrains.annotations.NotNull;

import app.util.NumberExtKt;

public final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    public ItemSpacingDecoration() {
    }

    @Override
    public void getItemOffsets(@NotNull Rect rect, @NotNull View view, @NotNull RecyclerView parent,
                             @NotNull RecyclerView.State state) {
        int position = android.support.v4.media.ItemOffsetsHelper.checkedAdapterPosition(rect, "outRect", view, "view", parent, "parent", state, "state", view);
        Float defaultSpacing = 20.0F;
        // Only rect.top is set; the other edges keep whatever values rect already had.
        if (position == 0) {
            RecyclerView.ViewHolder viewHolder = parent.getChildViewHolder(view);
            rect.top = viewHolder instanceof PurchaseCardViewHolder
                    ? NumberExtKt.toInt(Float.valueOf(10.0F)) : NumberExtKt.toInt(defaultSpacing);
        } else {
            rect.top = NumberExtKt.toInt(defaultSpacing);
        }
    }
}
