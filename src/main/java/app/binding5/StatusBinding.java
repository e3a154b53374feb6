/*
 * Binding whose root is kept in firstView, with a concrete type that depends on variant. It is a
 * TextView for 0, a LinearLayout for 2, and a ConstraintLayout for 1 and any other value. getRoot
 * casts firstView accordingly. secondView is stored for callers and is not read by these methods.
 */
package app.binding5;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class StatusBinding implements ViewBinding {
    // Selects which layout this binding was created for
    public final int variant;

    public final View firstView;

    public final View secondView;

    public StatusBinding(View view, View view2, int i) {
        this.variant = i;
        this.firstView = view;
        this.secondView = view2;
    }

    /**
     * The cast only succeeds when firstView is a ConstraintLayout, and getRoot relies on this for
     * variant 1 and for values above 2.
     */
    public final ConstraintLayout asConstraintLayout() {
        switch (this.variant) {
            case 1:
                return (ConstraintLayout) this.firstView;
            default:
                return (ConstraintLayout) this.firstView;
        }
    }

    @Override
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                return (TextView) this.firstView;
            case 1:
                return asConstraintLayout();
            case 2:
                return (LinearLayout) this.firstView;
            default:
                return asConstraintLayout();
        }
    }

}
