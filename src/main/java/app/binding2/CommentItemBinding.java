/*
 * Holds the views of one list-item layout under shared field names, in one of two shapes. The
 * constructor that is called picks the shape and records it in kind. Kind 0 is built from text
 * views and images. Kind 1 is built from nested ConstraintLayouts, image views, a LinearLayout and
 * a text view. Callers must cast the View-typed fields according to kind. Only container and
 * badgeView have the same declared type in both shapes.
 */
package app.binding2;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class CommentItemBinding
implements ViewBinding {
    /**
     * Set to 0 or 1 by the two constructors; no other value is ever assigned.
     */
    public final int kind;
    public final ConstraintLayout container;
    public final View titleView;
    public final View contentView;
    public final View timeView;
    public final View avatarView;
    public final AppCompatImageView badgeView;
    public final View replyView;
    public final View likeView;
    public final View moreView;

    /**
     * Kind 0: badgeView is an AppCompatImageView, avatarView is an ImageView, and every other view
     * field is a TextView.
     */
    public CommentItemBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, AppCompatImageView appCompatImageView, ImageView imageView, TextView textView5, TextView textView6) {
        this.kind = 0;
        this.container = constraintLayout;
        this.titleView = textView;
        this.contentView = textView2;
        this.timeView = textView3;
        this.avatarView = imageView;
        this.badgeView = appCompatImageView;
        this.replyView = textView4;
        this.likeView = textView5;
        this.moreView = textView6;
    }

    /**
     * Kind 1 takes its parameters in a different order from the fields. The first
     * AppCompatImageView goes to badgeView, and the next three go to timeView, avatarView and
     * likeView. titleView and contentView receive ConstraintLayouts, moreView a LinearLayout and
     * replyView an AppCompatTextView.
     */
    public CommentItemBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, LinearLayout linearLayout, AppCompatTextView appCompatTextView) {
        this.kind = 1;
        this.container = constraintLayout;
        this.titleView = constraintLayout2;
        this.contentView = constraintLayout3;
        this.badgeView = appCompatImageView;
        this.timeView = appCompatImageView2;
        this.avatarView = appCompatImageView3;
        this.likeView = appCompatImageView4;
        this.moreView = linearLayout;
        this.replyView = appCompatTextView;
    }

    public final ConstraintLayout getContainer() {
        return this.container;
    }

    @Override
    public final View getRoot() {
        // Both kinds fall through to returning the same container, so the root is the
        // ConstraintLayout whichever constructor ran.
        int n = this.kind;
        ConstraintLayout constraintLayout = this.container;
        switch (n) {
            default: {
                return constraintLayout;
            }
            case 1: 
        }
        return constraintLayout;
    }
}
