/*
 * Gives typed access to five children of one inflated row: a RecyclerView, an anchor view, a
 * LinearLayout container, a text view and an icon view. Both inflate overloads funnel into bind,
 * so every binding, however created, has passed the same lookups. bind checks the five children in
 * a fixed order and throws on the first one absent. All six fields are public and final, so the
 * constructor sets each reference once and it is never swapped.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.peldavio.mall.R;

/** Binds item_goods_detail_fold: a foldable list with its fold button (text and icon) and the anchor the button aligns to. */
public final class ItemGoodsDetailFoldBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView itemRvList;

    @NonNull
    public final View anchorView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView textView;

    @NonNull
    public final View iconView;

    public ItemGoodsDetailFoldBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView itemRvList, @NonNull View anchorView, @NonNull LinearLayout container, @NonNull TextView textView, @NonNull View iconView) {
        this.rootView = rootView;
        this.itemRvList = itemRvList;
        this.anchorView = anchorView;
        this.container = container;
        this.textView = textView;
        this.iconView = iconView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGoodsDetailFoldBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a parent type, so its
        // layout_ attributes are dropped until something adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGoodsDetailFoldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_goods_detail_fold, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGoodsDetailFoldBinding bind(@NonNull View rootView) {
        int id;
        // Each break leaves id holding the id that failed. For example, if item_rv_list and
        // anchor_view are found but container is not, control leaves the block with id equal to
        // R.id.container, and the message names container.
        missingId: {
            id = R.id.item_rv_list;
            RecyclerView itemRvList = ViewBindings.findChildViewById(rootView, id);
            if (itemRvList == null) {
                break missingId;
            }

            id = R.id.anchor_view;
            View anchorView = ViewBindings.findChildViewById(rootView, id);
            if (anchorView == null) {
                break missingId;
            }

            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.text_view;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.icon_view;
            View iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            // The cast needs the layout root to be a ConstraintLayout. Any other root type throws
            // ClassCastException here, after all five lookups have passed.
            return new ItemGoodsDetailFoldBinding((ConstraintLayout) rootView, itemRvList, anchorView, container, textView, iconView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
