/*
 * Gathers the views of three card layouts into one type, with one constructor per layout that
 * fixes variant at 0, 1 or 2. Field names do not always match the content. In variant 0, imageView
 * holds a text view. In variant 2, imageView holds a TextView and firstView holds an ImageView.
 * asConstraintLayout and getRoot return root for all variants, so the root is a ConstraintLayout
 * in each case.
 */
package app.binding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class CardBinding implements ViewBinding {
    // Selects which layout this binding was created for
    public final int variant;

    public final View thirdView;

    public final View firstView;

    public final View imageView;

    public final AppCompatTextView titleView;

    public final ConstraintLayout root;

    public final View subtitleView;

    /**
     * Variant 0: the first argument is a plain View stored in firstView, and the root
     * ConstraintLayout comes last rather than first.
     */
    public CardBinding(View view, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, ConstraintLayout constraintLayout) {
        this.variant = 0;
        this.root = constraintLayout;
        this.firstView = view;
        this.titleView = appCompatTextView;
        this.subtitleView = appCompatTextView2;
        this.thirdView = appCompatTextView3;
        this.imageView = appCompatTextView4;
    }

    public final ConstraintLayout asConstraintLayout() {
        switch (this.variant) {
            default:
                return this.root;
        }
    }

    @Override
    public final View getRoot() {
        switch (this.variant) {
            default:
                return this.root;
        }
    }

    /**
     * Variant 1: firstView receives the second ConstraintLayout, and imageView receives the only
     * image view.
     */
    public CardBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        this.variant = 1;
        this.root = constraintLayout;
        this.firstView = constraintLayout2;
        this.imageView = appCompatImageView;
        this.titleView = appCompatTextView;
        this.subtitleView = appCompatTextView2;
        this.thirdView = appCompatTextView3;
    }

    /**
     * Variant 2: subtitleView holds a LinearLayout and thirdView holds a RecyclerView, so casts on
     * these fields must follow this mapping.
     */
    public CardBinding(ConstraintLayout constraintLayout, ImageView imageView, LinearLayout linearLayout, RecyclerView recyclerView, AppCompatTextView appCompatTextView, TextView textView) {
        this.variant = 2;
        this.root = constraintLayout;
        this.firstView = imageView;
        this.subtitleView = linearLayout;
        this.thirdView = recyclerView;
        this.titleView = appCompatTextView;
        this.imageView = textView;
    }

}
