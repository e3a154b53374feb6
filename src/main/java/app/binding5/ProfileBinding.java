/*
 * Profile-area binding that covers four layouts with one class and chooses the root by variant.
 * The constructor that takes an int lets the caller pick the variant, and the others fix it at 2,
 * 3 or 4. For variants 2 and 4, getRoot returns the LinearLayout from asLinearLayout. All other
 * variants return the ConstraintLayout root. Names such as firstImage often hold text views or
 * layouts, so the constructor used decides each field's real type.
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

public final class ProfileBinding implements ViewBinding {
    // Selects which layout this binding was created for
    public final int variant;

    public final View thirdImage;

    public final View firstImage;

    public final View secondImage;

    public final ConstraintLayout root;

    public final View linearContainer;

    public ProfileBinding(ConstraintLayout constraintLayout, View view, TextView textView, TextView textView2, View view2, int i) {
        this.variant = i;
        this.root = constraintLayout;
        this.linearContainer = view;
        this.firstImage = textView;
        this.secondImage = textView2;
        this.thirdImage = view2;
    }

    /**
     * Variant 2 keeps its LinearLayout in linearContainer. Every other variant reaches the default
     * and casts firstImage, which holds a LinearLayout for variant 4.
     */
    public final LinearLayout asLinearLayout() {
        switch (this.variant) {
            case 2:
                return (LinearLayout) this.linearContainer;
            default:
                return (LinearLayout) this.firstImage;
        }
    }

    /**
     * All branches return root; only the case labels differ.
     */
    public final ConstraintLayout asConstraintLayout() {
        switch (this.variant) {
            case 2:
                return this.root;
            case 3:
                return this.root;
            case 4:
                return this.root;
            case 5:
                return this.root;
            default:
                return this.root;
        }
    }

    @Override
    public final View getRoot() {
        switch (this.variant) {
            case 2:
                return asLinearLayout();
            case 3:
                return this.root;
            case 4:
                return asLinearLayout();
            case 5:
                return this.root;
            default:
                return this.root;
        }
    }

    /**
     * Variant 3 stores an ImageView in linearContainer and a text view in firstImage, and getRoot
     * returns root directly for it.
     */
    public ProfileBinding(ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, AppCompatTextView textView, AppCompatTextView textView2) {
        this.variant = 3;
        this.root = constraintLayout;
        this.linearContainer = imageView;
        this.thirdImage = imageView2;
        this.firstImage = textView;
        this.secondImage = textView2;
    }

    public ProfileBinding(LinearLayout linearLayout, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3) {
        this.variant = 2;
        this.linearContainer = linearLayout;
        this.root = constraintLayout;
        this.firstImage = appCompatImageView;
        this.secondImage = appCompatImageView2;
        this.thirdImage = appCompatImageView3;
    }

    /**
     * Variant 4: firstImage holds the LinearLayout that getRoot returns through asLinearLayout,
     * and linearContainer holds a RecyclerView.
     */
    public ProfileBinding(LinearLayout linearLayout, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, RecyclerView recyclerView, LinearLayout linearLayout2) {
        this.variant = 4;
        this.firstImage = linearLayout;
        this.root = constraintLayout;
        this.secondImage = appCompatImageView;
        this.linearContainer = recyclerView;
        this.thirdImage = linearLayout2;
    }

}
