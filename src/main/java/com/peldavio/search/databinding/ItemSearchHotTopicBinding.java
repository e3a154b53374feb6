/*
 * View binding for one hot-topic row of the search screen. inflate inflates the layout detached,
 * attaches it only on request and calls bind. bind finds three children by id in a fixed order and
 * throws with the first missing id's name.
 */
package com.peldavio.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.peldavio.search.R;
import views.ViewFinder;

/** Binds item_search_hot_topic. */
public final class ItemSearchHotTopicBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Never looked up by id; bind fills it with the root view, so it is the same object as
     * rootView.
     */
    public final ConstraintLayout rootLayout;

    /**
     * Filled from R.id.tv_sort, not from an id of its own name.
     */
    public final TextView titleText;

    /**
     * Filled from R.id.tv_name.
     */
    public final AppCompatTextView footerView;

    /**
     * Filled from R.id.iv_tag.
     */
    public final AppCompatImageView contentView;

    public ItemSearchHotTopicBinding(ConstraintLayout rootView, ConstraintLayout rootLayout, TextView titleText, AppCompatTextView footerView, AppCompatImageView contentView) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.footerView = footerView;
        this.contentView = contentView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemSearchHotTopicBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSearchHotTopicBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so bind sees the row, not the parent; a null parent with
        // attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.item_search_hot_topic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemSearchHotTopicBinding bind(View rootView) {
        // Tracks the id being looked up, so the exception reports tv_sort, tv_name or iv_tag,
        // whichever is missing first.
        int id = 0;
        missingId: {
            id = R.id.tv_sort;
            TextView titleText = ViewFinder.findChildViewById(id, rootView);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.tv_name;
            AppCompatTextView footerView = ViewFinder.findChildViewById(id, rootView);
            if (footerView == null) {
                break missingId;
            }
            id = R.id.iv_tag;
            AppCompatImageView contentView = ViewFinder.findChildViewById(id, rootView);
            if (contentView == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout and passed twice, as rootView and as
            // rootLayout.
            return new ItemSearchHotTopicBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, titleText, footerView, contentView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
