/*
 * Grid layout manager that shifts item placement. The first row is centered as a block, and later
 * items are shifted by an amount taken from the pluggable offsetProvider.
 */
package com.peldavio.mall.detail.view;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

public class CenteredGridLayoutManager extends GridLayoutManager {

    public CenteredGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public final void layoutDecoratedWithMargins(View child, int left, int top, int right, int bottom) {
        final int position = getPosition(child);
        final int spanCount = getSpanCount();
        if (position < spanCount) {
            // For example, width 1080, child width 300 and 3 spans give 180 spare pixels, so each
            // first-row item moves right by 90.
            final int totalSpace = getWidth() - child.getMeasuredWidth() * spanCount;
            final int space = totalSpace / 2;
            super.layoutDecoratedWithMargins(child, left + space, top, right + space, bottom);
        } else {
            // offsetProvider must be set before any rows past the first are laid out.
            final int offset = offsetProvider.calculateOffset(position, spanCount);
            super.layoutDecoratedWithMargins(child, left + offset, top, right + offset, bottom);
        }
    }

    public SpanOffsetProvider offsetProvider;

    public interface SpanOffsetProvider {
        int calculateOffset(int itemPosition, int spanCount);
    }
}
