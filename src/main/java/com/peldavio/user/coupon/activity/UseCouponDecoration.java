/*
 * Adds bottom spacing under the last entry of UseCouponActivity's list, sized by
 * NumberExtKt.toInt(20.0f).
 */
package com.peldavio.user.coupon.activity;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util.NumberExtKt;

import org.jetbrains.annotations.NotNull;

public final class UseCouponDecoration extends RecyclerView.ItemDecoration {
    public final UseCouponActivity activity;

    public UseCouponDecoration(UseCouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        // The adapter count is read on every call. With 3 coupons only position 2 gets the bottom
        // offset, and the other items keep the rect as passed in.
        if (parent.getChildAdapterPosition(view) == this.activity.getAdapter().getItemCount() - 1) {
            outRect.bottom = NumberExtKt.toInt(20.0f);
        }
    }
}
