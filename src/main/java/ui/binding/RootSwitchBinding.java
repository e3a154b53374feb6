/*
 * View binding whose root is held as a ViewGroup and returned by getRoot with a cast chosen by
 * kind. The caller must build it with a root whose runtime type matches that kind, or getRoot
 * throws ClassCastException.
 */
package ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

// kind 0: 根布局为 LinearLayout，其他: 根布局为 ConstraintLayout
public final class RootSwitchBinding implements androidx.viewbinding.ViewBinding {
    public final int kind;
    @NonNull
    public final ViewGroup root;
    @NonNull
    public final View contentView;



    @Override
    @NonNull
    public View getRoot() {
        // Worked case: kind 5 falls to the default branch and is cast to ConstraintLayout.
        switch (this.kind) {
            case 0:
                 return (LinearLayout) this.root;
            case 1:
             default:
                 return (ConstraintLayout) this.root;
        }

    }

    /**
     * Stores the given views without checking that the root's type matches kind.
     */
    public RootSwitchBinding(int kind, @NonNull View contentView, @NonNull ViewGroup root) {
        this.kind = kind;
        this.root = root;
        this.contentView = contentView;
    }
}
