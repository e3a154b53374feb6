/*
 * Wraps a ConstraintLayout root and two child views as a ViewBinding. kind is stored, but getRoot
 * returns the layout for every value, and the child views are only exposed as fields.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutHolder implements ViewBinding {

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final View firstView;

    @NonNull
    public final View secondView;

    public final int kind;

    public LayoutHolder(ConstraintLayout layout, View firstView, View secondView,int kind) {
        this.kind = kind;
        this.layout = layout;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    @NonNull
    @Override
    public View getRoot() {
        switch (kind) {
            default:
                return layout;
        }
    }

}
