/*
 * Wraps a caller's font callback so a retrieved typeface is first applied to a given TextPaint
 * through the owning TextAppearance, then forwarded; failures are forwarded unchanged and leave
 * the paint as it was.
 */
package app.font;

import android.graphics.Typeface;
import android.text.TextPaint;

import com.google.android.material.resources.TextAppearanceFontCallback;

public final class TextAppearanceCallback extends TextAppearanceFontCallback {

    public final TextPaint paint;
    public final TextAppearanceFontCallback callback;
    public final TextAppearance appearance;

    public TextAppearanceCallback(TextAppearance appearance, TextPaint paint, TextAppearanceFontCallback callback) {
        this.appearance = appearance;
        this.paint = paint;
        this.callback = callback;
    }

    @Override
    public void onFontRetrievalFailed(int reason) {
        callback.onFontRetrievalFailed(reason);
    }

    @Override
    public void onFontRetrieved(Typeface tf, boolean fromCache) {
        // Applying before forwarding means the caller already sees the updated paint.
        appearance.applyToPaint(paint, tf);
        callback.onFontRetrieved(tf, fromCache);
    }
}
