/*
 * Inflates or wraps a member home like item: a list and a title text. inflate hands the root to
 * bind, which finds rv and then tv_title and throws a NullPointerException naming the first absent
 * one; the root must be a ConstraintLayout.
 */
package com.peldavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.peldavio.user.R;

import views.ViewFinder;

/**
 * Holds the views of item_member_home_like.
 */
public final class ItemMemberHomeLikeBinding implements ViewBinding {
  /**
   * Reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores both views unchecked; bind guarantees they exist.
   */
  public ItemMemberHomeLikeBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rv, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rv = rv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberHomeLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, so no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberHomeLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching with a null parent throws on addView.
    View root = inflater.inflate(R.layout.item_member_home_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberHomeLikeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // If rv is absent the break fires with id R.id.rv and tv_title is not looked up; if only
    // tv_title is absent, the message names tv_title.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewFinder.findChildViewById(id, rootView);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewFinder.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root for this cast.
      return new ItemMemberHomeLikeBinding((ConstraintLayout) rootView, rv, tvTitle);
    }
    // Full resource name of the absent id, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
