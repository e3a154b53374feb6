// Stand-in for EasyPhotos (the app keeps it as com.peldavio.easyphotos), which no registry serves.
package com.peldavio.easyphotos.models.puzzle;

import android.content.Context;
import android.util.AttributeSet;

/** A collage that is as high as it is wide. */
public class SquarePuzzleView extends PuzzleView {

    public SquarePuzzleView(Context context) {
        super(context);
    }

    public SquarePuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int size = Math.min(getMeasuredWidth(), getMeasuredHeight() == 0 ? getMeasuredWidth() : getMeasuredHeight());
        setMeasuredDimension(size, size);
    }
}
