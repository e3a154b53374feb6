/*
 * View binding for one chip of the chosen designers: a name and a remove icon. inflate inflates
 * the layout detached, attaches it only on request and calls bind. bind finds both children by id,
 * or throws naming the first id it could not find.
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

/** Binds item_selected_designer. */
public final class ItemSelectedDesignerBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * bind passes the root view itself here, so it and rootView are the same object.
     */
    public final ConstraintLayout rootLayout;

    public final TextView tvName;

    public final ImageView ivRemove;

    public ItemSelectedDesignerBinding(ConstraintLayout rootView, ConstraintLayout rootLayout, TextView tvName, ImageView ivRemove) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.tvName = tvName;
        this.ivRemove = ivRemove;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemSelectedDesignerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSelectedDesignerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so bind gets the chip itself; with attachToParent true the parent must
        // be non-null.
        View root = inflater.inflate(R.layout.item_selected_designer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemSelectedDesignerBinding bind(View rootView) {
        // Kept up to date before each lookup, so the exception names tv_name or iv_remove,
        // whichever is missing.
        int id = 0;
        missingId: {
            id = R.id.tv_name;
            TextView tvName = ViewFinder.findChildViewById(id, rootView);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.iv_remove;
            ImageView ivRemove = ViewFinder.findChildViewById(id, rootView);
            if (ivRemove == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout; it fills both rootView and rootLayout.
            return new ItemSelectedDesignerBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, tvName, ivRemove);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
