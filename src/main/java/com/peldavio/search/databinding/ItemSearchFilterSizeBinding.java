/*
 * View binding for one size option of the search filter. It inflates the layout detached, adds it
 * to a parent only on request, then looks up the size text and the selection mark by id, throwing
 * with the name of the first id not found.
 */
package com.peldavio.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.peldavio.search.R;
import views.ViewFinder;

/** Binds item_search_filter_size. */
public final class ItemSearchFilterSizeBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Not looked up by id: bind passes the root view itself here, so it is the same object as
     * rootView.
     */
    public final ConstraintLayout rootLayout;

    public final TextView tvSize;

    public final ImageView ivSelect;

    public ItemSearchFilterSizeBinding(ConstraintLayout rootView, ConstraintLayout rootLayout, TextView tvSize, ImageView ivSelect) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.tvSize = tvSize;
        this.ivSelect = ivSelect;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemSearchFilterSizeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSearchFilterSizeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so bind receives the item view; the parent must not be null if
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_search_filter_size, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemSearchFilterSizeBinding bind(View rootView) {
        int id = 0;
        // A missing tv_size or iv_select breaks out of this block to the throw below.
        missingId: {
            id = R.id.tv_size;
            TextView tvSize = ViewFinder.findChildViewById(id, rootView);
            if (tvSize == null) {
                break missingId;
            }
            id = R.id.iv_select;
            ImageView ivSelect = ViewFinder.findChildViewById(id, rootView);
            if (ivSelect == null) {
                break missingId;
            }
            // The root view fills both rootView and rootLayout, and it must be a ConstraintLayout
            // or the cast throws.
            return new ItemSearchFilterSizeBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, tvSize, ivSelect);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
