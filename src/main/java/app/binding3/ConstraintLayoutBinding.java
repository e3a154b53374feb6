/*
 * View binding for a layout whose only bound view is its ConstraintLayout root, which getRoot
 * returns.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ConstraintLayoutBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;

    public ConstraintLayoutBinding(@NonNull final ConstraintLayout root) {
        this.rootView = root;
    }

    @Override
    @NonNull public final View getRoot() {
        return this.rootView;
    }
}
