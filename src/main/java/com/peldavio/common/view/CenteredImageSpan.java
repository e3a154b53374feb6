/*
 * Image span that draws its drawable vertically centered on the text line.
 */
package com.peldavio.common.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public final class CenteredImageSpan extends ImageSpan {
    public CenteredImageSpan(Drawable drawable) {
        super(drawable);
    }

    @Override // android.text.style.ImageSpan, android.text.style.DynamicDrawableSpan, android.text.style.ReplacementSpan
    public final void draw(Canvas canvas, CharSequence charSequence, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        // Midpoint between ascent and descent measured from baseline y: with y 100, ascent -40 and
        // descent 10 this gives (10+200-40)/2 = 85.
        int centerY = ((fontMetricsInt.descent + y + y) + fontMetricsInt.ascent) / 2;
        Rect bounds = drawable.getBounds();
        // Uses bounds.bottom as the height, which assumes bounds.top is 0; with bottom 30 the
        // image spans 70 to 100.
        int drawableTop = centerY - (bounds.bottom / 2);
        canvas.save();
        canvas.translate(x, drawableTop);
        drawable.draw(canvas);
        canvas.restore();
    }
}
