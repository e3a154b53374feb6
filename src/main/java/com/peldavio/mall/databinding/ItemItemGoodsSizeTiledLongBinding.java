/*
 * Wraps item_item_goods_size_tiled_long, a ConstraintLayout around a single RecyclerView with id
 * recycler_view. bind looks that list up with ViewBindings and returns a binding holding it and
 * the cast root. It throws a NullPointerException naming the id when the list is absent. inflate
 * builds the tree and runs bind, adding the root to parent first when attachToParent is set.
 */
package com.peldavio.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.peldavio.mall.R;

/** Binds item_item_goods_size_tiled_long. */
public final class ItemItemGoodsSizeTiledLongBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    public ItemItemGoodsSizeTiledLongBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemItemGoodsSizeTiledLongBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the inflated root ignores its layout_ attributes and stays detached
        // until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemItemGoodsSizeTiledLongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_item_goods_size_tiled_long, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemItemGoodsSizeTiledLongBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Reached only when recyclerView is non-null. The root cast throws ClassCastException
            // if the layout root is not a ConstraintLayout.
            return new ItemItemGoodsSizeTiledLongBinding((ConstraintLayout) rootView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
