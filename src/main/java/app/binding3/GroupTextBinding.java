/*
 * View binding for a small group header with a side line and a type text, used by two layouts
 * whose roots differ in type. rootView is kept as a ViewGroup, and variant decides which concrete
 * layout class getRoot casts it to.
 */
package app.binding3;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class GroupTextBinding implements ViewBinding {
    // 0: the root is a ConstraintLayout, otherwise a LinearLayout
    public final int variant;

    @NonNull public final ViewGroup rootView;

    @NonNull public final View sideLine;

    @NonNull public final AppCompatTextView type;

    public GroupTextBinding(@NonNull final ViewGroup root, @NonNull final View sideLine,
            @NonNull final AppCompatTextView type, final int variant) {
        this.variant = variant;
        this.rootView = root;
        this.sideLine = sideLine;
        this.type = type;
    }

    @Override
    @NonNull public final View getRoot() {
        switch (this.variant) {
            case 0:
                // Variant 0 expects a ConstraintLayout root and any other value casts to
                // LinearLayout, so a root of the other type makes the cast throw
                // ClassCastException.
                return (ConstraintLayout) this.rootView;
            default:
                return (LinearLayout) this.rootView;
        }
    }
}
