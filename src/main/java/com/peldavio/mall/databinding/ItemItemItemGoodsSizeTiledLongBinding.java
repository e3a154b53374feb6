/*
 * Wraps item_item_item_goods_size_tiled_long, a ConstraintLayout with a selection image, a
 * FrameLayout container and a size text. bind resolves iv_select, size_container and tv_size in
 * that order with ViewBindings, each into its declared type. The first miss ends the search, and a
 * NullPointerException reports that id by resource name. inflate creates the tree and sends its
 * root through bind, so inflating and binding a prebuilt view check the same views.
 */
package com.peldavio.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.peldavio.mall.R;

/** Binds item_item_item_goods_size_tiled_long. */
public final class ItemItemItemGoodsSizeTiledLongBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final FrameLayout sizeContainer;

    @NonNull
    public final TextView tvSize;

    public ItemItemItemGoodsSizeTiledLongBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSelect, @NonNull FrameLayout sizeContainer, @NonNull TextView tvSize) {
        this.rootView = rootView;
        this.ivSelect = ivSelect;
        this.sizeContainer = sizeContainer;
        this.tvSize = tvSize;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemItemItemGoodsSizeTiledLongBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemItemItemGoodsSizeTiledLongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the returned view is the item's own root, which bind's cast needs.
        // parent only lends layout params until addView attaches the root.
        View root = inflater.inflate(R.layout.item_item_item_goods_size_tiled_long, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemItemItemGoodsSizeTiledLongBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_select;
            ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.size_container;
            // The result is typed as FrameLayout, so a view with this id but of another class
            // fails here with ClassCastException rather than a missing-id error.
            FrameLayout sizeContainer = ViewBindings.findChildViewById(rootView, id);
            if (sizeContainer == null) {
                break missingId;
            }

            id = R.id.tv_size;
            TextView tvSize = ViewBindings.findChildViewById(rootView, id);
            if (tvSize == null) {
                break missingId;
            }

            return new ItemItemItemGoodsSizeTiledLongBinding((ConstraintLayout) rootView, ivSelect, sizeContainer, tvSize);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
