/*
 * Picks a transition per load source. Memory-cache hits get NoTransition, so they appear
 * immediately. Any other source gets one CrossFadeTransition with cross-fade disabled, created on
 * first need.
 */
package app.transition;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.DataSource;

import app.transition.d_2;

public final class DrawableTransitionFactory implements TransitionFactory<Drawable> {

    public final int duration;
    public CrossFadeTransition cachedTransition;

    public DrawableTransitionFactory(int duration) {
        this.duration = duration;
    }

    @Override
    public final d_2 transitionFor(@NonNull DataSource dataSource) {
        if (dataSource == DataSource.MEMORY_CACHE) {
            return NoTransition.noTransition;
        }
        // Created lazily and then reused, so every non-memory-cache load after the first gets the
        // same instance with the same duration.
        if (cachedTransition == null) {
            cachedTransition =
                    new CrossFadeTransition(duration, /* isCrossFadeEnabled= */ false);
        }
        return cachedTransition;
    }
}
