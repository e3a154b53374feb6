/*
 * Inflates or wraps a member home card item whose one required child is top_recycler_view. inflate
 * passes the new root to bind, which looks the list up by id, throws a NullPointerException naming
 * it if absent, and casts the root to ConstraintLayout.
 */
package com.peldavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.peldavio.user.R;

import views.ViewFinder;

/**
 * Holds the views of item_member_home_card_layout.
 */
public final class ItemMemberHomeCardLayoutBinding implements ViewBinding {
  /**
   * Reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView topRecyclerView;

  /**
   * No checks here; bind ensures the list is non-null.
   */
  public ItemMemberHomeCardLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView topRecyclerView) {
    this.rootView = rootView;
    this.topRecyclerView = topRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberHomeCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent leaves the root detached with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberHomeCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching with a null parent throws on addView.
    View root = inflater.inflate(R.layout.item_member_home_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberHomeCardLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // The only break sets nothing new: id is already R.id.top_recycler_view.
    missingId: {
      id = R.id.top_recycler_view;
      RecyclerView topRecyclerView = ViewFinder.findChildViewById(id, rootView);
      if (topRecyclerView == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout.
      return new ItemMemberHomeCardLayoutBinding((ConstraintLayout) rootView, topRecyclerView);
    }
    // Full resource name of the absent list id, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
