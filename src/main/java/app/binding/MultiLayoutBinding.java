/*
 * Shares one binding type across layouts whose root is held in container, next to one untyped
 * content view. getRoot() picks the root's class from layoutKind, and kinds 0 and 1 go through
 * getContainer().
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class MultiLayoutBinding implements ViewBinding {
    // Which of the layouts sharing this binding it was built for.
    public final int layoutKind;

    public final ViewGroup container;

    public final View contentView;

    public MultiLayoutBinding(int layoutKind, View contentView, ViewGroup container) {
        this.layoutKind = layoutKind;
        this.container = container;
        this.contentView = contentView;
    }

    /**
     * Both branches cast to ConstraintLayout, so this works only when container really is a
     * ConstraintLayout, whatever the kind.
     */
    public final ConstraintLayout getContainer() {
        int kind = layoutKind;
        ViewGroup wrapper = container;
        switch (kind) {
            case 0: return (ConstraintLayout) wrapper;
            default: return (ConstraintLayout) wrapper;
        }
    }

    @Override
    public final View getRoot() {
        int kind = layoutKind;
        ViewGroup layoutView = container;
        // Kinds 0 and 1 are returned as ConstraintLayout roots. Any other kind needs a
        // LinearLayout container, or the cast fails.
        switch (kind) {
            case 0: return getContainer();
            case 1: return getContainer();
            default: return (LinearLayout) layoutView;
        }
    }
}
