/*
 * Inflates or wraps a member home activity item: a Banner and a DrawableIndicator from the banner
 * library, plus a title text. inflate hands the new root to bind, which finds banner_indicator,
 * banner_view and tv_title in that order and throws a NullPointerException naming the first absent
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
import androidx.viewbinding.ViewBinding;

import com.peldavio.user.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.DrawableIndicator;

import views.ViewFinder;

/**
 * Holds the views of item_member_home_activity_layout.
 */
public final class ItemMemberHomeActivityLayoutBinding implements ViewBinding {
  /**
   * Reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DrawableIndicator bannerIndicator;

  @NonNull
  public final Banner bannerView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views without checks; bind guarantees they are non-null.
   */
  public ItemMemberHomeActivityLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull DrawableIndicator bannerIndicator, @NonNull Banner bannerView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bannerIndicator = bannerIndicator;
    this.bannerView = bannerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberHomeActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberHomeActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only supplies layout params; attaching with a null
    // parent throws on addView.
    View root = inflater.inflate(R.layout.item_member_home_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberHomeActivityLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // If banner_view is absent, the indicator is already found, id holds R.id.banner_view at the
    // break, and tv_title is skipped.
    missingId: {
      id = R.id.banner_indicator;
      DrawableIndicator bannerIndicator = ViewFinder.findChildViewById(id, rootView);
      if (bannerIndicator == null) {
        break missingId;
      }

      id = R.id.banner_view;
      Banner bannerView = ViewFinder.findChildViewById(id, rootView);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewFinder.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // A root of another class than ConstraintLayout fails this cast.
      return new ItemMemberHomeActivityLayoutBinding((ConstraintLayout) rootView, bannerIndicator, bannerView, tvTitle);
    }
    // Turns the absent id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
