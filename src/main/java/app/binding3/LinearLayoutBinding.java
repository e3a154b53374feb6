/*
 * View binding for connection-status layouts in three variants. The first constructor stores a
 * ConstraintLayout in iconConnectStat and the other two views in rootView and tvConnectStat. The
 * second constructor stores a LinearLayout root with an image and a text and fixes variant at 2.
 * getRoot chooses the view to return by variant.
 */
package app.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class LinearLayoutBinding implements ViewBinding {
    // 0 and 1: the root is the ConstraintLayout kept in iconConnectStat; 2: the root is the LinearLayout
    public final int variant;

    @NonNull public final View rootView;

    @NonNull public final View iconConnectStat;

    @NonNull public final View tvConnectStat;

    /**
     * variant is stored exactly as given; getRoot treats only 0 and 1 as ConstraintLayout roots.
     */
    public LinearLayoutBinding(@NonNull final ConstraintLayout layout, @NonNull final View view,
            @NonNull final View otherView, final int variant) {
        this.variant = variant;
        this.iconConnectStat = layout;
        this.rootView = view;
        this.tvConnectStat = otherView;
    }

    public LinearLayoutBinding(@NonNull final LinearLayout root,
            @NonNull final ImageView iconConnectStat, @NonNull final TextView tvConnectStat) {
        // Fixing 2 makes getRoot take its LinearLayout branch for this constructor.
        this.variant = 2;
        this.rootView = root;
        this.iconConnectStat = iconConnectStat;
        this.tvConnectStat = tvConnectStat;
    }

    @NonNull public final ConstraintLayout getConstraintRoot() {
        // The cast holds only for bindings built by the first constructor; for variant 2,
        // iconConnectStat is an ImageView.
        return (ConstraintLayout) this.iconConnectStat;
    }

    @Override
    @NonNull public final View getRoot() {
        switch (this.variant) {
            case 0:
            case 1:
                return getConstraintRoot();
            default:
                return (LinearLayout) this.rootView;
        }
    }
}
