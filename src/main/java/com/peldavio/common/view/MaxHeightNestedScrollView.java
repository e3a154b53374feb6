/*
 * Caps how tall a NestedScrollView can measure, using a pixel limit read from the
 * max_scroll_height layout attribute or set in code. Content taller than the limit scrolls inside
 * a box no taller than it.
 */
package com.peldavio.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

import com.peldavio.common.R;

public class MaxHeightNestedScrollView extends NestedScrollView {

    /**
     * The -1 start value is overwritten in the constructor, which stores 0 when the attribute is
     * absent. Any value of 0 or less means no cap.
     */
    public int maxHeight = -1;

    public MaxHeightNestedScrollView(Context context) {
        this(context, null);
    }

    public MaxHeightNestedScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightNestedScrollView, defStyleAttr, 0);
        // The dimension is converted to whole pixels. The fallback of 0 leaves the cap off.
        maxHeight = ta.getDimensionPixelSize(R.styleable.MaxHeightNestedScrollView_max_scroll_height, 0);
        ta.recycle();
    }

    public void setMaxHeight(int mMaxHeight) {
        // The new limit is applied on the next measure pass.
        this.maxHeight = mMaxHeight;
    }
    public int getMaxHeight() {
        return maxHeight;
    }
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A positive cap replaces the parent's height spec rather than combining with it. With
        // maxHeight 300 and 800 px of content, the view measures at most 300 and scrolls the rest;
        // shorter content is simply wrapped.
        if (maxHeight > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
