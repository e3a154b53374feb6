/*
 * View binding whose root is typed as ViewGroup and cast according to kind. For kinds 0 and 1,
 * getRoot goes through getContentLayout, which casts the root to LinearLayout. For any other kind,
 * getRoot casts it to ConstraintLayout. Callers must therefore pair a kind with a root of the
 * matching type.
 */
package ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class MultiRootBinding2 implements androidx.viewbinding.ViewBinding {
    public final int kind;
    @NonNull
    public final ViewGroup root;
    @NonNull
    public final View firstView;
    @NonNull
    public final TextView label;
    @NonNull
    public final View footer;
    @NonNull
    public final View secondView;



    @Override
    @NonNull
    public View getRoot() {
        // Worked case: with kind 2, the default branch casts to ConstraintLayout, so a
        // LinearLayout root would throw ClassCastException here.
        switch (this.kind) {
            case 0:
                return getContentLayout();
            case 1:
                return getContentLayout();
            case 2:
             default:
                 return (ConstraintLayout) this.root;
        }

    }

    /**
     * Fixes kind at 1, which matches the LinearLayout root required by the getRoot path for that
     * kind.
     */
    public MultiRootBinding2(@NonNull LinearLayout root, @NonNull LinearLayout footer,
                              @NonNull TextView firstView
                              , @NonNull TextView secondView, @NonNull TextView label) {
        this.kind = 1;
        this.root = root;
        this.footer = footer;
        this.firstView = firstView;
        this.secondView = secondView;
        this.label = label;
    }

    /**
     * The caller chooses kind, and the root's runtime type must suit it: LinearLayout for 0 or 1,
     * ConstraintLayout otherwise.
     */
    public MultiRootBinding2(@NonNull ViewGroup root, @NonNull View firstView,
                              @NonNull View secondView, @NonNull TextView label, @NonNull TextView footer,
                              int kind) {
        this.kind = kind;
        this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
        this.label = label;
        this.footer = footer;
    }

    /**
     * Casts the root to LinearLayout for every kind, so calling it with a ConstraintLayout root
     * throws ClassCastException.
     */
    public final LinearLayout getContentLayout() {
        switch (this.kind) {
            case 0:
                return (LinearLayout) this.root;
            case 1:
            default:
                return (LinearLayout) this.root;
        }

    }
}
