/*
 * Holds a ConstraintLayout root and two untyped child views for layouts that share this binding,
 * with layoutKind set by the caller.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class SimpleLayoutBinding implements ViewBinding {
    // Which of the layouts sharing this binding it was built for.
    public final int layoutKind;

    public final ConstraintLayout rootLayout;

    public final View firstView;

    public final View secondView;

    public SimpleLayoutBinding(ConstraintLayout rootLayout, View firstView, View secondView, int layoutKind) {
        this.layoutKind = layoutKind;
        this.rootLayout = rootLayout;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    /**
     * Returns the same view as getRoot(), but typed as ConstraintLayout, so callers need no cast.
     */
    public final ConstraintLayout getLayout() {
        return rootLayout;
    }

    @Override
    public final View getRoot() {
        int kind = layoutKind;
        ConstraintLayout contentView = rootLayout;
        // No case is listed, so every kind returns rootLayout.
        switch (kind) {
            default: return contentView;
        }
    }
}
