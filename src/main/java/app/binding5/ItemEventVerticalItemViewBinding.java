/*
 * Turns the item_event_vertical_item_view layout into a typed holder of its root ConstraintLayout
 * and six child views. Either inflate overload reads the layout and passes the new view to bind.
 * bind looks each child up by ID in a fixed order and builds the holder only when all six are
 * found. When one is not found, the name of the first absent ID is thrown inside a
 * NullPointerException, so a layout lacking any listed view fails here rather than later when a
 * field is read.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.peldavio.fabrique.R;

/** Binds item_event_vertical_item_view, one poster of a vertical event module with its title overlay. */
public final class ItemEventVerticalItemViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flBottom;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final AppCompatImageView ivPoster;

    @NonNull
    public final LinearLayout llSubTitle;

    @NonNull
    public final AppCompatTextView tvPrompt;

    @NonNull
    public final AppCompatTextView tvTitle;

    public ItemEventVerticalItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flBottom, @NonNull AppCompatImageView ivIcon, @NonNull AppCompatImageView ivPoster, @NonNull LinearLayout llSubTitle, @NonNull AppCompatTextView tvPrompt, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.flBottom = flBottom;
        this.ivIcon = ivIcon;
        this.ivPoster = ivPoster;
        this.llSubTitle = llSubTitle;
        this.tvPrompt = tvPrompt;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEventVerticalItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no parent to build the root's layout params from, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEventVerticalItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; when the caller asks for it, the add is done explicitly below,
        // after the parent has supplied layout params.
        View root = inflater.inflate(R.layout.item_event_vertical_item_view, parent, false);
        // attachToParent true requires a non-null parent, since parent is only dereferenced in
        // this branch.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the views up in order; the exception names the first one missing. */
    @NonNull
    public static ItemEventVerticalItemViewBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when the block breaks it still holds the ID that
        // was not found; the starting 0 is never used for a lookup.
        int id = 0;
        // A break out of this labeled block skips the return and falls through to the throw below;
        // the block completes only through its return.
        missing: {
            id = R.id.fl_bottom;
            FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
            if (flBottom == null) {
                break missing;
            }
            id = R.id.iv_icon;
            AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missing;
            }
            id = R.id.iv_poster;
            AppCompatImageView ivPoster = ViewBindings.findChildViewById(rootView, id);
            if (ivPoster == null) {
                break missing;
            }
            id = R.id.ll_sub_title;
            LinearLayout llSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (llSubTitle == null) {
                break missing;
            }
            id = R.id.tv_prompt;
            AppCompatTextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
            if (tvPrompt == null) {
                break missing;
            }
            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missing;
            }
            // The root is cast without a check, so binding a view whose root is not a
            // ConstraintLayout throws ClassCastException.
            return new ItemEventVerticalItemViewBinding((ConstraintLayout) rootView, flBottom, ivIcon, ivPoster, llSubTitle, tvPrompt, tvTitle);
        }
        // getResourceName turns the numeric ID back into its full resource name, which makes the
        // message readable; for example, a missing tv_title yields a message ending in the name of
        // R.id.tv_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
