/*
 * Wraps item_cart_no_data, a LinearLayout holding a page title and three action texts. bind looks
 * the four views up in a fixed order: tv_page_title, action_title, action_text, action_btn. The
 * first one not found ends the search and makes it throw a NullPointerException carrying that id's
 * resource name. With all four found, the root must be a LinearLayout, because it is cast without
 * a check. The two inflate overloads differ only in whether a parent is given for layout params
 * and attachment.
 */
package com.peldavio.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.peldavio.mall.R;

/** Binds item_cart_no_data. */
public final class ItemCartNoDataBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvPageTitle;

    @NonNull
    public final TextView actionTitle;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final TextView actionBtn;

    public ItemCartNoDataBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPageTitle, @NonNull TextView actionTitle, @NonNull TextView actionText, @NonNull TextView actionBtn) {
        this.rootView = rootView;
        this.tvPageTitle = tvPageTitle;
        this.actionTitle = actionTitle;
        this.actionText = actionText;
        this.actionBtn = actionBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCartNoDataBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes from the XML are not applied and the root
        // is not attached, so the caller must set it up.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCartNoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_cart_no_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCartNoDataBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_page_title;
            TextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPageTitle == null) {
                break missingId;
            }

            id = R.id.action_title;
            TextView actionTitle = ViewBindings.findChildViewById(rootView, id);
            if (actionTitle == null) {
                break missingId;
            }

            id = R.id.action_text;
            TextView actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }

            id = R.id.action_btn;
            TextView actionBtn = ViewBindings.findChildViewById(rootView, id);
            if (actionBtn == null) {
                break missingId;
            }

            return new ItemCartNoDataBinding((LinearLayout) rootView, tvPageTitle, actionTitle, actionText, actionBtn);
        }
        // id still holds the last id looked up. So if action_text is absent, the message ends with
        // that entry's name, for example …:id/action_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
