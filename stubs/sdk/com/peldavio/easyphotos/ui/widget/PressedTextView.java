// Stand-in for EasyPhotos (the app keeps it as com.peldavio.easyphotos), which no registry serves.
package com.peldavio.easyphotos.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A text button that shrinks a little while pressed. */
public class PressedTextView extends AppCompatTextView {

    public PressedTextView(Context context) {
        super(context);
    }

    public PressedTextView(Context context, AttributeSet attrs) {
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
