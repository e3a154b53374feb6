/*
 * Do-nothing transition. a() returns false and leaves the view untouched. NoTransitionFactory
 * returns the same static noTransition instance for every data source.
 */
package app.transition;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.DataSource;

import app.transition.d_2;

public final class NoTransition<R> implements d_2<R> {

    public static final NoTransition<?> noTransition = new NoTransition<>();
    public static final NoTransitionFactory noTransitionFactory = new NoTransitionFactory<>();

    @Override
    public final boolean a(R currentResource, d_2.a_2 viewAdapter) {
        return false;
    }

    public static final class NoTransitionFactory<R> implements TransitionFactory<R> {

        @Override
        public final d_2 transitionFor(@NonNull DataSource dataSource) {
            return noTransition;
        }
    }
}
