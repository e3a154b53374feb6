package com.peldavio.common.view;

import android.content.Context;
import android.util.AttributeSet;

import com.github.chrisbanes.photoview.PhotoView;

/**
 * An image view that zooms with pinch and double tap and pans while zoomed (the image previews'
 * pages). A tap goes to the click listener.
 */
public class PinchImageView extends PhotoView {

    public PinchImageView(Context context) {
        super(context);
    }

    public PinchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PinchImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
