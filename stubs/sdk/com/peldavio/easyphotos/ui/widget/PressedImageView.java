// Stand-in for EasyPhotos (the app keeps it as com.peldavio.easyphotos), which no registry serves.
package com.peldavio.easyphotos.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An image that shrinks a little while pressed. */
public class PressedImageView extends AppCompatImageView {

    public PressedImageView(Context context) {
        super(context);
    }

    public PressedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        float scale = pressed ? 0.97f : 1f;
        setScaleX(scale);
        setScaleY(scale);
    }
}
