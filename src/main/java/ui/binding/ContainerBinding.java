/*
 * Holds a container view group and two child views as a ViewBinding, with an int kind that chooses
 * how the container is cast when it is returned. getRoot returns the container as a LinearLayout
 * for kind 2. For every other kind it goes through getLayout, which casts the container to
 * ConstraintLayout whatever the kind is.
 */
package ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ContainerBinding implements ViewBinding {

    @NonNull
    public final ViewGroup container;

    @NonNull
    public final View firstView;

    @NonNull
    public final View secondView;

    public final int kind;

    /**
     * The two constructors take the child views in different parameter orders. This one accepts
     * any ViewGroup; the other accepts only a ConstraintLayout and puts a RecyclerView in
     * firstView.
     */
    public ContainerBinding(ViewGroup container, View secondView, View firstView,int kind) {
        this.kind = kind;
        this.container = container;
        this.secondView = secondView;
        this.firstView = firstView;
    }

    public ContainerBinding(ConstraintLayout layout, RecyclerView firstView, View secondView,int kind) {
        this.kind = kind;
        this.container = layout;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Kind 2 needs a LinearLayout container. Kinds 0, 1, 3 and any unlisted value all fall
        // through to getLayout's ConstraintLayout cast.
        switch (kind) {
            case 0:
            case 1:
            case 3:
                return getLayout();
            case 2:
                return (LinearLayout)container;
        }
        return getLayout();
    }

    /**
     * The cast is the same for every kind, so calling this when the container is a LinearLayout
     * throws ClassCastException.
     */
    public ConstraintLayout getLayout() {
        switch (kind) {
            case 0:
                return (ConstraintLayout)container;
            case 1:
                return (ConstraintLayout)container;
            case 3:
                return (ConstraintLayout)container;
        }
        return (ConstraintLayout) container;
    }
}
