package app.binding3;

import android.view.View;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Pairs the root layout with its single Switch. Both are fixed at construction, and getRoot
 * returns the layout.
 */
public final class ConstraintSwitchBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;

    @NonNull public final Switch switchWidget;

    public ConstraintSwitchBinding(@NonNull final ConstraintLayout root,
            @NonNull final Switch switchWidget) {
        this.rootView = root;
        this.switchWidget = switchWidget;
    }

    @Override
    @NonNull public final View getRoot() {
        return this.rootView;
    }
}
