/*
 * Inflates or wraps a member equity item: inflate builds the layout and hands its root to bind,
 * and bind finds the icon and then the description, name and value texts by id. The first absent
 * child stops bind with a NullPointerException naming it, and the root must be a ConstraintLayout
 * for the final cast.
 */
package com.peldavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.peldavio.user.R;

import views.ViewFinder;

/**
 * Holds the views of item_member_equity_layout.
 */
public final class ItemMemberEquityLayoutBinding implements ViewBinding {
  /**
   * Returned from getRoot; unlike the child views it is not a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivInterestIcon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvValue;

  /**
   * Takes the views unchecked; bind is what proves each exists.
   */
  public ItemMemberEquityLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivInterestIcon, @NonNull TextView tvDesc, @NonNull TextView tvName, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ivInterestIcon = ivInterestIcon;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberEquityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is left detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberEquityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params for that parent;
    // the parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_member_equity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberEquityLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // A break leaves id on the absent view: with tv_name missing, the icon and tv_desc are found,
    // id is R.id.tv_name, and tv_value is never looked up.
    missingId: {
      id = R.id.iv_interest_icon;
      ImageView ivInterestIcon = ViewFinder.findChildViewById(id, rootView);
      if (ivInterestIcon == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewFinder.findChildViewById(id, rootView);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewFinder.findChildViewById(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewFinder.findChildViewById(id, rootView);
      if (tvValue == null) {
        break missingId;
      }

      // All four children found; a root of another class fails this cast.
      return new ItemMemberEquityLayoutBinding((ConstraintLayout) rootView, ivInterestIcon, tvDesc, tvName, tvValue);
    }
    // The absent id's full resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
