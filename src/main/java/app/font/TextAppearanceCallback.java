package app.font;

import android.graphics.Typeface;
import android.text.TextPaint;

import androidx.work.q_2;

/**
 * Applies a delivered font to the paint before forwarding the result. Reasons passed to d are
 * forwarded unchanged.
 */
public final class TextAppearanceCallback extends q_2 {

    public final TextPaint paint;
    public final q_2 callback;
    public final TextAppearance appearance;

    public TextAppearanceCallback(TextAppearance appearance, TextPaint paint, q_2 callback) {
        this.appearance = appearance;
        this.paint = paint;
        this.callback = callback;
    }

    @Override
    public void d(int reason) {
        callback.d(reason);
    }

    @Override
    public void e(Typeface tf, boolean fromCache) {
        // The paint is updated before the wrapped callback runs, so that callback sees the new
        // font.
        appearance.applyToPaint(paint, tf);
        callback.e(tf, fromCache);
    }
}
