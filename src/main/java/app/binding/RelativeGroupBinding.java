/*
 * Holds a root and three untyped child views for several layouts, with layoutKind supplied by the
 * caller. getRoot() casts the root to ConstraintLayout for kind 0 and to RelativeLayout for any
 * other kind.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class RelativeGroupBinding implements ViewBinding {
    // Which of the layouts sharing this binding it was built for.
    public final int layoutKind;

    public final ViewGroup rootGroup;

    public final View firstView;

    public final View secondView;

    public final View thirdView;

    /**
     * layoutKind must match the root's class, because getRoot() casts by it. For example, kind 2
     * with a ConstraintLayout root throws ClassCastException.
     */
    public RelativeGroupBinding(ViewGroup rootGroup, View firstView, View secondView, View thirdView, int layoutKind) {
        this.layoutKind = layoutKind;
        this.rootGroup = rootGroup;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }

    @Override
    public final View getRoot() {
        int kind = layoutKind;
        ViewGroup root = rootGroup;
        switch (kind) {
            case 0: return (ConstraintLayout) root;
            default: return (RelativeLayout) root;
        }
    }
}
