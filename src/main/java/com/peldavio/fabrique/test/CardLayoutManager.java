package com.peldavio.fabrique.test;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stacks the last four items or fewer, centred on one another. Views added later are drawn above
 * earlier ones, so the last item is the top card.
 */
public class CardLayoutManager extends RecyclerView.LayoutManager {

    public CardLayoutManager() {
    }
    // We have to handle the child LayoutParam
    // Child之间的LayoutParam布局参数
    @Override
    public final RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Detach all views, then lay out the last (up to four) items one by one, centered
        // 分离所有的view，再将最后几个view居中布局上去
        detachAndScrapAttachedViews(recycler);
        // Starting at max(0, count - 4) keeps at most four cards. With 10 items, positions 6 to 9
        // are laid out and 9 is on top.
        int childCount = getItemCount();
        // 展示不同的View
        for (int i = childCount - 4 < 0 ? 0 : childCount - 4; i < childCount; i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            // 1.Measure the size of the views
            // 测量view
            measureChild(view, 0, 0);
            // 2.Frame the view
            // 获取View的方框
            int widthSpace = getWidth() - getDecoratedMeasuredWidth(view);
            // Half of the free space goes on each side to centre the card. The value is negative
            // when the card is larger than the RecyclerView.
            int heightSpace = getHeight() - getDecoratedMeasuredHeight(view);
            // Give a rectangle the position of the View lay down
            // layout这个View
            layoutDecorated(view, (int) (widthSpace / 2f), (int) (heightSpace / 2f),
                    (int) (widthSpace / 2f) + getDecoratedMeasuredWidth(view),
                    (int) (heightSpace / 2f) + getDecoratedMeasuredHeight(view));
            // z is the distance from the top card; the fourth card gets the same tilt as the third
            int z = childCount - i - 1;
            // z 3 is folded into 2, so the two bottom cards of four share the -5 degree tilt.
            if (z == 3) {
                z = z - 1;
            }
            if (z == 2) {
                view.setRotation(-5);
                view.setAlpha(1f);
            }
            if (z == 1) {
                view.setRotation(5);
                view.setAlpha(1f);
            }
            if (z == 0) {
                view.setRotation(0);
                view.setAlpha(1f);
            }
        }
    }
}
