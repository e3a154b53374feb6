/*
 * Holds the views of one of two layouts under shared field names, so callers reach them without
 * lookups. Each constructor fixes variant, and that decides what the fields contain. In variant 0,
 * firstView to fifthView hold two lists and three text views. In variant 1, the same slots hold
 * two more constraint layouts and image views. Callers must know the variant before casting a View
 * field to its concrete type. getRoot and asConstraintLayout both return the root ConstraintLayout
 * for either variant.
 */
package app.binding5;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class BannerBinding implements ViewBinding {
    // Selects which layout this binding was created for
    public final int variant;

    public final ConstraintLayout root;

    public final AppCompatTextView titleView;

    public final AppCompatImageView imageView;

    public final View firstView;

    public final View secondView;

    public final View thirdView;

    public final View fourthView;

    public final View fifthView;

    public BannerBinding(ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView, RecyclerView recyclerView, RecyclerView recyclerView2, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4) {
        this.variant = 0;
        this.root = constraintLayout;
        this.titleView = appCompatTextView;
        this.imageView = appCompatImageView;
        this.firstView = recyclerView;
        this.secondView = recyclerView2;
        this.thirdView = appCompatTextView2;
        this.fourthView = appCompatTextView3;
        this.fifthView = appCompatTextView4;
    }

    /**
     * Variant 1: imageView receives the first image, while fifthView, firstView and secondView
     * take the other three, so the slot order differs from the argument order.
     */
    public BannerBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, AppCompatTextView appCompatTextView) {
        this.variant = 1;
        this.root = constraintLayout;
        this.thirdView = constraintLayout2;
        this.fourthView = constraintLayout3;
        this.imageView = appCompatImageView;
        this.fifthView = appCompatImageView2;
        this.firstView = appCompatImageView3;
        this.secondView = appCompatImageView4;
        this.titleView = appCompatTextView;
    }

    public final ConstraintLayout asConstraintLayout() {
        return this.root;
    }

    /**
     * The switch has only a default branch, so the result is root whatever the variant.
     */
    @Override
    public final View getRoot() {
        switch (this.variant) {
            default:
                return this.root;
        }
    }
}
