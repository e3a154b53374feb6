/*
 * Wraps a root ViewGroup and two child views. kind decides how the root is typed. getRoot reads a
 * kind-0 root as a LinearLayout and sends every other kind through getConstraintContainer, which
 * casts to ConstraintLayout.
 */
package app.binding2;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintRootBinding implements ViewBinding {
    public final int kind;
    public final ViewGroup container;
    public final View contentView;
    public final View secondaryView;

    /**
     * kind is stored without checking, so any int is accepted; the container must match the type
     * that kind implies.
     */
    public ConstraintRootBinding(ViewGroup viewGroup, View view, View view2, int n) {
        this.kind = n;
        this.container = viewGroup;
        this.contentView = view;
        this.secondaryView = view2;
    }

    /**
     * Every path casts to ConstraintLayout whatever kind holds, so this throws ClassCastException
     * for a root that is not a ConstraintLayout, such as a kind-0 LinearLayout.
     */
    public final ConstraintLayout getConstraintContainer() {
        int n = this.kind;
        ViewGroup viewGroup = this.container;
        switch (n) {
            case 1: {
                return (ConstraintLayout)viewGroup;
            }
            case 2: {
                return (ConstraintLayout)viewGroup;
            }
        }
        return (ConstraintLayout)viewGroup;
    }

    @Override
    public final View getRoot() {
        // Only kind 0 reaches the LinearLayout cast below; 1, 2 and any unlisted value all return
        // through getConstraintContainer.
        switch (this.kind) {
            default: {
                return this.getConstraintContainer();
            }
            case 1: {
                return this.getConstraintContainer();
            }
            case 2: {
                return this.getConstraintContainer();
            }
            case 0: 
        }
        LinearLayout linearLayout = (LinearLayout)this.container;
        return linearLayout;
    }
}
