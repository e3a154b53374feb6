/*
 * Draws at most the last five adapter items as a centered stack, each at its measured size. The
 * last item is added last and so is drawn on top. For example, with 7 items the loop lays out
 * positions 2 to 6 with levels 4, 3, 2, 1 and 0. Levels 4 and 3 are both invisible, level 2 is
 * tilted -3 degrees at 0.3 alpha, level 1 is tilted 3 degrees at 0.8, and level 0 is upright and
 * opaque.
 */
package com.peldavio.designer.helper;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CardLayoutManager extends RecyclerView.LayoutManager {

    @Override
    public final RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Every pass scraps all attached views first, so the stack is rebuilt from scratch each
        // time.
        detachAndScrapAttachedViews(recycler);
        int itemCount = getItemCount();
        int start = itemCount - 5;
        if (start < 0) {
            start = 0;
        }
        for (int i = start; i < itemCount; i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChild(view, 0, 0);

            int width = getDecoratedMeasuredWidth(view);
            int height = getDecoratedMeasuredHeight(view);
            // Centers the item in the RecyclerView's full width and height. If the item is wider
            // than the view, left becomes negative.
            int left = (int) ((getWidth() - width) / 2.0f);
            int top = (int) ((getHeight() - height) / 2.0f);
            layoutDecorated(view, left, top, left + width, top + height);
            int level = itemCount - i - 1;
            // Level 4 is merged into level 3, so the two deepest cards are both fully transparent.
            if (level == 4) {
                level--;
            }
            if (level == 3) {
                view.setRotation(0);
                view.setAlpha(0f);
            }
            if (level == 2) {
                view.setRotation(-3);
                view.setAlpha(0.3f);
            }
            if (level == 1) {
                view.setRotation(3);
                view.setAlpha(0.8f);
            }
            if (level == 0) {
                view.setRotation(0);
                view.setAlpha(1f);
            }
        }
    }
}
