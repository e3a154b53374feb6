/*
 * Binds one of two row layouts under a single type. The RelativeLayout constructor sets layoutKind
 * 0 and takes an ImageView as the extra view, while the ConstraintLayout constructor sets 1 and
 * takes a TextView. getRoot casts rootView back according to layoutKind.
 */
package fabs.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
public final class SwitchableRootHolder implements ViewBinding {
    public final ViewGroup rootView;

    public final ImageView iconView;
    public final TextView subtitleView;
    public final TextView titleView;
    public final View extraView;
    public final int layoutKind;

    /**
     * Parameter order differs between the constructors: title, subtitle, icon here, but icon,
     * title, subtitle in the other.
     */
    public SwitchableRootHolder(RelativeLayout rootView, TextView titleView, TextView subtitleView, ImageView iconView, ImageView extraView) {
        layoutKind = 0;
        this.rootView = rootView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        this.extraView = extraView;
    }

    public SwitchableRootHolder(ConstraintLayout rootView, ImageView iconView, TextView titleView, TextView subtitleView, TextView extraView) {
        layoutKind = 1;
        this.rootView = rootView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.extraView = extraView;
    }

    @Override
    public final View getRoot() {
        // Each kind is set in the same constructor that stores the matching root type, so neither
        // cast can fail; the default branch serves kind 1.
        switch (layoutKind) {
            case 0:
                return (RelativeLayout) rootView;
            default:
                return (ConstraintLayout) rootView;
        }
    }
}
