/*
 * View binding for one row of the designer and user search results. inflate always inflates the
 * layout detached, adds it to the parent only on request and then calls bind. bind finds the
 * avatar, name, description and follow button by id and builds the binding, or throws naming the
 * first one missing.
 */
package com.peldavio.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.peldavio.common.view.AvatarImageView;
import com.peldavio.search.R;
import com.peldavio.view.follow.FollowButton;
import views.ViewFinder;

/** Binds item_search_designer_layout, one designer or user of the search results. */
public final class ItemSearchDesignerLayoutBinding implements ViewBinding {
    /**
     * The same view given to bind, cast to ConstraintLayout, and returned by getRoot.
     */
    public final ConstraintLayout rootView;

    public final AvatarImageView ivAvatar;

    public final AppCompatTextView tvName;

    public final AppCompatTextView tvDesc;

    public final FollowButton btnFollow;

    public ItemSearchDesignerLayoutBinding(ConstraintLayout rootView, AvatarImageView ivAvatar,
            AppCompatTextView tvName, AppCompatTextView tvDesc, FollowButton btnFollow) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.tvName = tvName;
        this.tvDesc = tvDesc;
        this.btnFollow = btnFollow;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemSearchDesignerLayoutBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout params are not resolved; the caller places the view
        // itself.
        return inflate(inflater, null, false);
    }

    public static ItemSearchDesignerLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so bind gets the row itself rather than the parent. When
        // attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.item_search_designer_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemSearchDesignerLayoutBinding bind(View rootView) {
        // Holds the id being looked up, so the exception below names the view that failed.
        int id = 0;
        // Each lookup that finds nothing breaks out of this block to the throw; only a complete
        // set reaches the return.
        missingId: {
            id = R.id.iv_avatar;
            AvatarImageView ivAvatar = ViewFinder.findChildViewById(id, rootView);
            if (ivAvatar == null) {
                break missingId;
            }
            id = R.id.tv_name;
            AppCompatTextView tvName = ViewFinder.findChildViewById(id, rootView);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.tv_desc;
            AppCompatTextView tvDesc = ViewFinder.findChildViewById(id, rootView);
            if (tvDesc == null) {
                break missingId;
            }
            id = R.id.btn_follow;
            FollowButton btnFollow = ViewFinder.findChildViewById(id, rootView);
            if (btnFollow == null) {
                break missingId;
            }
            // A root that is not a ConstraintLayout fails here with a ClassCastException.
            return new ItemSearchDesignerLayoutBinding((ConstraintLayout) rootView, ivAvatar, tvName, tvDesc, btnFollow);
        }
        // The message ends with the resource name of the missing id, for example the name of
        // R.id.tv_desc when only that view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
