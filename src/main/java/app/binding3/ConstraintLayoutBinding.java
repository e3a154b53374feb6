package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import t1.a_2;

/**
 * Holds only the root, and getRoot always returns the same ConstraintLayout passed to the
 * constructor.
 */
public final class ConstraintLayoutBinding implements a_2 {
    @NonNull public final ConstraintLayout rootView;

    public ConstraintLayoutBinding(@NonNull final ConstraintLayout root) {
        this.rootView = root;
    }

    @Override
    @NonNull public final View getRoot() {
        return this.rootView;
    }
}
