/*
 * View binding for package-item layouts with a dimmed background, an avatar image, a center line,
 * and name and price texts inside a ConstraintLayout root. The caller passes variant in, so the
 * constructor stores whatever number it receives, and getRoot returns the root for every variant.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ConstraintMultiBinding implements ViewBinding {
    // Tells which layout this binding was created for
    public final int variant;

    @NonNull public final ConstraintLayout rootView;

    @NonNull public final View dimBackground;

    @NonNull public final AppCompatImageView ivPackageAvatar;

    @NonNull public final View lineCenter;

    @NonNull public final AppCompatTextView tvPackageName;

    @NonNull public final AppCompatTextView tvPackagePrice;

    /**
     * dimBackground and lineCenter are typed as plain View, so any view type from either layout
     * fits; variant is the last argument.
     */
    public ConstraintMultiBinding(@NonNull final ConstraintLayout root,
            @NonNull final View dimBackground, @NonNull final AppCompatImageView ivPackageAvatar,
            @NonNull final View lineCenter, @NonNull final AppCompatTextView tvPackageName,
            @NonNull final AppCompatTextView tvPackagePrice, final int variant) {
        this.variant = variant;
        this.rootView = root;
        this.dimBackground = dimBackground;
        this.ivPackageAvatar = ivPackageAvatar;
        this.lineCenter = lineCenter;
        this.tvPackageName = tvPackageName;
        this.tvPackagePrice = tvPackagePrice;
    }

    @Override
    @NonNull public final View getRoot() {
        return this.rootView;
    }
}
