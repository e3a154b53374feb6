/*
 * View binding shared by two layouts that each pair an arrow image with a value text in a
 * ConstraintLayout root. Each of the two constructors fixes variant at 0 or 1, and they differ in
 * the view type they take as bottomLine, which the field stores only as a plain View.
 * getRootLayout and getRoot return the same root.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ConstraintImageTextBinding implements ViewBinding {
    // Tells which of the two layouts this binding was created for
    public final int variant;

    @NonNull public final ConstraintLayout rootView;

    @NonNull public final AppCompatImageView arrow;

    @NonNull public final View bottomLine;

    @NonNull public final AppCompatTextView value;

    /**
     * Variant 0: bottomLine is an image view in this layout.
     */
    public ConstraintImageTextBinding(@NonNull final ConstraintLayout root,
            @NonNull final AppCompatImageView arrow, @NonNull final AppCompatImageView bottomLine,
            @NonNull final AppCompatTextView value) {
        this.variant = 0;
        this.rootView = root;
        this.arrow = arrow;
        this.bottomLine = bottomLine;
        this.value = value;
    }

    /**
     * Variant 1: bottomLine is a nested ConstraintLayout and comes before arrow in the argument
     * list, so the parameter types decide which constructor a call reaches.
     */
    public ConstraintImageTextBinding(@NonNull final ConstraintLayout root,
            @NonNull final ConstraintLayout bottomLine, @NonNull final AppCompatImageView arrow,
            @NonNull final AppCompatTextView value) {
        this.variant = 1;
        this.rootView = root;
        this.bottomLine = bottomLine;
        this.arrow = arrow;
        this.value = value;
    }

    /**
     * Typed accessor for callers that need the ConstraintLayout rather than the View that getRoot
     * returns.
     */
    @NonNull public final ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    @Override
    @NonNull public final View getRoot() {
        return this.rootView;
    }
}
