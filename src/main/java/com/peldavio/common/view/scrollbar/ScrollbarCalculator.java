/*
 * Contract for scrollbar geometry over a RecyclerView: whether it can scroll, its scroll offset
 * and range, and the thumb and track rectangles.
 */
package com.peldavio.common.view.scrollbar;

import android.graphics.RectF;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ScrollbarCalculator {
    /**
     * Implementations must accept null here; offset and range require a non-null view.
     */
    boolean canScroll(@Nullable RecyclerView recyclerView);

    int computeScrollOffset(@NotNull RecyclerView recyclerView);

    int computeScrollRange(@NotNull RecyclerView recyclerView);

    @NotNull
    RectF computeThumbRect(float f, int i, int i2, @Nullable RecyclerView recyclerView);

    @NotNull
    RectF computeTrackRect(int i, int i2, int i3, int i4, @Nullable RecyclerView recyclerView);
}
