/*
 * Inflates the view_ai_search_entry layout, or wraps a root already inflated, and exposes that
 * root and five child views as final fields. Both inflate overloads end in bind. bind looks the
 * children up by id in a fixed order and either builds the binding or throws for the first id it
 * cannot find.
 */
package searchbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.peldavio.search.R;
import views.ViewFinder;

/** Binds view_ai_search_entry. */
public final class ViewAiSearchEntryBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ConstraintLayout clContent;

    public final AppCompatImageView ivArrow;

    public final AppCompatImageView ivSearch;

    public final AppCompatTextView tvTitle;

    public final View viewDivider;

    public ViewAiSearchEntryBinding(ConstraintLayout rootView, ConstraintLayout clContent, AppCompatImageView ivArrow, AppCompatImageView ivSearch, AppCompatTextView tvTitle, View viewDivider) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.ivArrow = ivArrow;
        this.ivSearch = ivSearch;
        this.tvTitle = tvTitle;
        this.viewDivider = viewDivider;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ViewAiSearchEntryBinding inflate(LayoutInflater inflater) {
        // With a null parent the root takes no layout params from a parent and is not attached.
        return inflate(inflater, null, false);
    }

    public static ViewAiSearchEntryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives root layout params built by parent;
        // addView then attaches it, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.view_ai_search_entry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewAiSearchEntryBinding bind(View rootView) {
        // id is set before each lookup, so the exception below names the view that was not found.
        int id = 0;
        // A null lookup breaks out of this labeled block to the throw; the return runs only when
        // all five views are found.
        missingId: {
            id = R.id.cl_content;
            ConstraintLayout clContent = ViewFinder.findChildViewById(id, rootView);
            if (clContent == null) {
                break missingId;
            }
            id = R.id.iv_arrow;
            AppCompatImageView ivArrow = ViewFinder.findChildViewById(id, rootView);
            if (ivArrow == null) {
                break missingId;
            }
            id = R.id.iv_search;
            AppCompatImageView ivSearch = ViewFinder.findChildViewById(id, rootView);
            if (ivSearch == null) {
                break missingId;
            }
            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewFinder.findChildViewById(id, rootView);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.view_divider;
            View viewDivider = ViewFinder.findChildViewById(id, rootView);
            if (viewDivider == null) {
                break missingId;
            }
            // rootView is cast to ConstraintLayout, so a root of another type throws
            // ClassCastException here.
            return new ViewAiSearchEntryBinding((ConstraintLayout) rootView, clContent, ivArrow, ivSearch, tvTitle, viewDivider);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
