/*
 * Holds the views of the item_cart_like layout. inflate builds the layout and hands its root to
 * bind. bind looks up each required child by id and wraps them all, or throws with the name of the
 * first id not found.
 */
package com.peldavio.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.peldavio.mall.R;

/** Binds item_cart_like. */
public final class ItemCartLikeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvFootprint;

    @NonNull
    public final LinearLayout contentView;

    @NonNull
    public final RecyclerView rv;

    public ItemCartLikeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvFootprint, @NonNull LinearLayout contentView, @NonNull RecyclerView rv) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvFootprint = tvFootprint;
        this.contentView = contentView;
        this.rv = rv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCartLikeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, no LayoutParams are made from the root's layout_ attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCartLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the returned view is the layout's own root, which bind
        // needs; it is added to the parent by hand when asked.
        View root = inflater.inflate(R.layout.item_cart_like, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCartLikeBinding bind(@NonNull View rootView) {
        // Holds the id last looked up, so after a break it names the missing view.
        int id;
        // A missing view breaks out of this block to the exception below; only a complete set
        // reaches the return.
        missingId: {
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_footprint;
            TextView tvFootprint = ViewBindings.findChildViewById(rootView, id);
            if (tvFootprint == null) {
                break missingId;
            }

            id = R.id.content_view;
            LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            // The root is cast to LinearLayout to match the rootView field.
            return new ItemCartLikeBinding((LinearLayout) rootView, tvTitle, tvFootprint, contentView, rv);
        }
        // getResourceName gives the id's full package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
