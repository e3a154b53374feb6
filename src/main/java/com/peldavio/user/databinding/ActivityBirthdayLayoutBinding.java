/*
 * Inflates the birthday layout or wraps one already inflated. Both inflate methods hand the new
 * root to bind, which looks up each required child by id in a fixed order and stops at the first
 * that is absent. An absent child ends in a NullPointerException naming its resource, and a root
 * that is not a ConstraintLayout fails the cast in bind, so the layout file and these fields must
 * change together.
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
import com.peldavio.view.common.NotificationFloatWindowView;

import views.ViewFinder;

/**
 * Holds the views of activity_birthday_layout.
 */
public final class ActivityBirthdayLayoutBinding implements ViewBinding {
  /**
   * Layout root, kept private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btn;

  @NonNull
  public final ConstraintLayout clLoginTitle;

  @NonNull
  public final ConstraintLayout clUnLoginTitle;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBg;

  /**
   * Typed as the app's own float window view; if the layout puts another class at
   * notification_window, the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final NotificationFloatWindowView notificationWindow;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvLoginTopSubTitle;

  @NonNull
  public final TextView tvLoginTopTitle;

  @NonNull
  public final TextView tvPointPrompt;

  @NonNull
  public final TextView tvPointRule;

  @NonNull
  public final TextView tvUnTopSubTitle;

  @NonNull
  public final TextView tvUnTopTitle;

  /**
   * Stores the views as given without checking them; bind is the path that guarantees each one is
   * non-null.
   */
  public ActivityBirthdayLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btn, @NonNull ConstraintLayout clLoginTitle, @NonNull ConstraintLayout clUnLoginTitle, @NonNull ImageView ivAvatar, @NonNull ImageView ivBg, @NonNull NotificationFloatWindowView notificationWindow, @NonNull TextView tvGet, @NonNull TextView tvLoginTopSubTitle, @NonNull TextView tvLoginTopTitle, @NonNull TextView tvPointPrompt, @NonNull TextView tvPointRule, @NonNull TextView tvUnTopSubTitle, @NonNull TextView tvUnTopTitle) {
    this.rootView = rootView;
    this.btn = btn;
    this.clLoginTitle = clLoginTitle;
    this.clUnLoginTitle = clUnLoginTitle;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.notificationWindow = notificationWindow;
    this.tvGet = tvGet;
    this.tvLoginTopSubTitle = tvLoginTopSubTitle;
    this.tvLoginTopTitle = tvLoginTopTitle;
    this.tvPointPrompt = tvPointPrompt;
    this.tvPointRule = tvPointRule;
    this.tvUnTopSubTitle = tvUnTopSubTitle;
    this.tvUnTopTitle = tvUnTopTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root stays detached and gets no layout params from a parent.
   */
  @NonNull
  public static ActivityBirthdayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBirthdayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so a given parent still builds layout params from
    // the root's attributes while the add below stays here.
    View root = inflater.inflate(R.layout.activity_birthday_layout, parent, false);
    // attachToParent true with a null parent throws NullPointerException on addView, so callers
    // that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view already inflated from this layout; it reads children by id and inflates
   * nothing.
   */
  @NonNull
  public static ActivityBirthdayLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still set to the absent view, skipping
    // the return; if tv_get is absent, btn through notification_window are found, id is
    // R.id.tv_get at the break, and the later views are never looked up.
    missingId: {
      id = R.id.btn;
      TextView btn = ViewFinder.findChildViewById(id, rootView);
      if (btn == null) {
        break missingId;
      }

      id = R.id.cl_login_title;
      ConstraintLayout clLoginTitle = ViewFinder.findChildViewById(id, rootView);
      if (clLoginTitle == null) {
        break missingId;
      }

      id = R.id.cl_un_login_title;
      ConstraintLayout clUnLoginTitle = ViewFinder.findChildViewById(id, rootView);
      if (clUnLoginTitle == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewFinder.findChildViewById(id, rootView);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewFinder.findChildViewById(id, rootView);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.notification_window;
      NotificationFloatWindowView notificationWindow = ViewFinder.findChildViewById(id, rootView);
      if (notificationWindow == null) {
        break missingId;
      }

      id = R.id.tv_get;
      TextView tvGet = ViewFinder.findChildViewById(id, rootView);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tv_login_top_sub_title;
      TextView tvLoginTopSubTitle = ViewFinder.findChildViewById(id, rootView);
      if (tvLoginTopSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_login_top_title;
      TextView tvLoginTopTitle = ViewFinder.findChildViewById(id, rootView);
      if (tvLoginTopTitle == null) {
        break missingId;
      }

      id = R.id.tv_point_prompt;
      TextView tvPointPrompt = ViewFinder.findChildViewById(id, rootView);
      if (tvPointPrompt == null) {
        break missingId;
      }

      id = R.id.tv_point_rule;
      TextView tvPointRule = ViewFinder.findChildViewById(id, rootView);
      if (tvPointRule == null) {
        break missingId;
      }

      id = R.id.tv_un_top_sub_title;
      TextView tvUnTopSubTitle = ViewFinder.findChildViewById(id, rootView);
      if (tvUnTopSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_un_top_title;
      TextView tvUnTopTitle = ViewFinder.findChildViewById(id, rootView);
      if (tvUnTopTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view; the cast requires the root to be a
      // ConstraintLayout.
      return new ActivityBirthdayLayoutBinding((ConstraintLayout) rootView, btn, clLoginTitle, clUnLoginTitle, ivAvatar, ivBg, notificationWindow, tvGet, tvLoginTopSubTitle, tvLoginTopTitle, tvPointPrompt, tvPointRule, tvUnTopSubTitle, tvUnTopTitle);
    }
    // getResourceName gives the absent id's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // When several views are absent, only the first in lookup order is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
