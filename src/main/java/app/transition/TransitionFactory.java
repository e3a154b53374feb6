/*
 * Maps the DataSource of a load to the d_2 object to apply; implemented by
 * DrawableTransitionFactory and NoTransitionFactory.
 */
package app.transition;

import com.bumptech.glide.load.DataSource;

import app.transition.d_2;

public interface TransitionFactory<R> {
    d_2 transitionFor(DataSource dataSource);
}
