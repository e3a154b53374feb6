/*
 * Wraps a container view group and one child view as a ViewBinding, with kind choosing how the
 * root is cast. For kind 1, getRoot returns the container as a LinearLayout; for every other kind
 * it goes through getLayout. getLayout casts to ConstraintLayout regardless of kind, so calling it
 * with a LinearLayout container throws ClassCastException.
 */
package ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ViewGroupHolder implements ViewBinding {

    @NonNull
    public final ViewGroup container;

    @NonNull
    public final View view;

    public final int kind;

    public ViewGroupHolder(int kind, View view,ViewGroup container) {
        this.kind = kind;
        this.container = container;
        this.view = view;
    }

    @NonNull
    @Override
    public View getRoot() {
        switch (kind) {
            case 0:
                return getLayout();
            case 1:
                return (LinearLayout)container;
        }
        return getLayout();
    }

    public ConstraintLayout getLayout() {
        switch (kind) {
            case 0:
                return (ConstraintLayout)container;
            default:
                return (ConstraintLayout)container;
        }
    }

}
