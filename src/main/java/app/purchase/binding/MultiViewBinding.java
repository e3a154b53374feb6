/*
 * ViewBinding holding a container and three views, with an int type that picks the cast on the
 * root. Types 0 and 1 return the container as a ConstraintLayout; any other type returns it as a
 * FrameLayout.
 */
package app.purchase.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class MultiViewBinding implements ViewBinding {

    public final int type;

    @NonNull
    public final ViewGroup container;

    @NonNull
    public final View firstView;

    @NonNull
    public final View secondView;

    @NonNull
    public final View thirdView;

    public MultiViewBinding(@NonNull ViewGroup container, @NonNull View firstView, @NonNull View secondView,
                            @NonNull View thirdView, int type) {
        this.type = type;
        this.container = container;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }

    @Override
    @NonNull
    public View getRoot() {
        switch (type) {
            case 0:
                return getContainer();
            case 1:
                return getContainer();
            default:
                // Only this branch casts to FrameLayout; getContainer casts to ConstraintLayout
                // for every type.
                return (FrameLayout) container;
        }
    }

    @NonNull
    public ConstraintLayout getContainer() {
        // Both branches cast to ConstraintLayout, so calling this when the container is a
        // FrameLayout throws ClassCastException.
        switch (type) {
            case 0:
            case 1:
                return (ConstraintLayout) container;
            default:
                return (ConstraintLayout) container;
        }
    }
}
