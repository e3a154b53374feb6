/*
 * A ViewPager whose swiping can be switched off. scrollEnabled starts false, so touch paging stays
 * off until setScroll(true) is called.
 */
package com.peldavio.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {
    
    public boolean scrollEnabled;
    
    public NoScrollViewPager(Context context) {
        super(context);
    }
    
    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    //事件传递给子View
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // When disabled, the pager never takes a gesture away from its children.
        if (scrollEnabled)
            return super.onInterceptTouchEvent(ev);
        return false;
    }
    
    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        // When disabled, returning true consumes touches that reach the pager, so they do not pass
        // up to its parent, while no paging happens.
        if (scrollEnabled)
            return super.onTouchEvent(ev);
        return true;
    }
    
    /**
     * 是否开启允许滑动
     *
     * @param scrollEnabled true||false
     */
    public void setScroll(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }
}
