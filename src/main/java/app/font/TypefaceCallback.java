package app.font;

import android.graphics.Typeface;

import com.google.android.material.resources.TextAppearanceFontCallback;

/**
 * Forwards a font result to the applier. When d is called with a reason, the fallback typeface is
 * applied instead.
 */
public final class TypefaceCallback extends TextAppearanceFontCallback {

    public final Typeface fallbackTypeface;
    public final TypefaceApplier applier;
    /**
     * Once true, both callbacks do nothing, so late results never reach the applier.
     */
    public boolean cancelled;
    /**
     * @param applier           The {@link TypefaceApplier} that should receive the loaded typeface.
     * @param fallbackTypeface The default Typeface that will be applied to the {@link
     *                          TypefaceApplier} if the original one could not be found.
     */
    public TypefaceCallback(TypefaceApplier applier, Typeface fallbackTypeface) {
        this.fallbackTypeface = fallbackTypeface;
        this.applier = applier;
    }

    @Override
    public void onFontRetrievalFailed(int reason) {
        if (!cancelled) {
            applier.apply(fallbackTypeface);
        }
    }

    @Override
    public void onFontRetrieved(Typeface typeface, boolean fromCache) {
        if (!cancelled) {
            applier.apply(typeface);
        }
    }
    /**
     * An interface to apply a {@link Typeface} to a client.
     */
    public interface TypefaceApplier {
        void apply(Typeface typeface);
    }
}
