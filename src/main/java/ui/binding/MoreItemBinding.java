/*
 * Inflates a layout whose root is a ConstraintLayout and wraps it as a ViewBinding, with no child
 * lookups. inflate passes the same root as both layout and rootView with kind 1. getRoot and
 * getLayout return layout whatever kind is.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.peldavio.view.R;

public final class MoreItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final View rootView;

    public final int kind;

    public MoreItemBinding(ConstraintLayout layout, View rootView, int kind) {
        this.kind = kind;
        this.layout = layout;
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        switch (kind) {
            default:
                return layout;
        }
    }

    public ConstraintLayout getLayout() {
        return layout;
    }

    public static MoreItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.item_new_featured_item_more_layout, parent, false);
        // This check covers only the inflate result. A root of any other class fails at the
        // ConstraintLayout cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            return new MoreItemBinding((ConstraintLayout)rootView, (ConstraintLayout)rootView, 1);
        }
    }

}
