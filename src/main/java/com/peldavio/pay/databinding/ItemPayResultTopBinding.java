/*
 * Binds the item_pay_result_top layout, a ConstraintLayout root with eight required children: top
 * and bottom buttons, one image view, a progress bar, an AppCompatTextView title and three text
 * views. The set matches the activity_pay_result binding, minus ivWechat and line, plus
 * tvLikeTitle. inflate builds the tree and hands the root to bind, which checks each id in turn.
 * bind returns an instance only when every child is found; otherwise it throws a
 * NullPointerException with the missing id's resource name.
 */
package com.peldavio.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.peldavio.pay.R;

import views.ViewFinder;
import androidx.viewbinding.ViewBinding;
public final class ItemPayResultTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bottomBtn;

  @NonNull
  public final ImageView ivPayResult;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button topBtn;

  @NonNull
  public final AppCompatTextView tvLikeTitle;

  @NonNull
  public final TextView tvPayLoading;

  @NonNull
  public final TextView tvPayResult;

  @NonNull
  public final TextView tvPayResultMsg;

  /**
   * Private, so an instance exists only once bind has found all eight children.
   */
  private ItemPayResultTopBinding(@NonNull ConstraintLayout rootView, @NonNull Button bottomBtn,
      @NonNull ImageView ivPayResult, @NonNull ProgressBar progressBar, @NonNull Button topBtn,
      @NonNull AppCompatTextView tvLikeTitle, @NonNull TextView tvPayLoading,
      @NonNull TextView tvPayResult, @NonNull TextView tvPayResultMsg) {
    this.rootView = rootView;
    this.bottomBtn = bottomBtn;
    this.ivPayResult = ivPayResult;
    this.progressBar = progressBar;
    this.topBtn = topBtn;
    this.tvLikeTitle = tvLikeTitle;
    this.tvPayLoading = tvPayLoading;
    this.tvPayResult = tvPayResult;
    this.tvPayResultMsg = tvPayResultMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayResultTopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayResultTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and the optional attach is done by hand below. attachToParent true
    // with a null parent therefore throws NullPointerException.
    View root = inflater.inflate(R.layout.item_pay_result_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayResultTopBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // Order decides the error message. For example, if both progressBar and tv_like_title are
      // absent, the break happens at progressBar, so only that id is reported.
      id = R.id.bottom_btn;
      Button bottomBtn = (Button) ViewFinder.findChildViewById(id, rootView);
      if (bottomBtn == null) {
        break missingId;
      }

      id = R.id.iv_pay_result;
      ImageView ivPayResult = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivPayResult == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.top_btn;
      Button topBtn = (Button) ViewFinder.findChildViewById(id, rootView);
      if (topBtn == null) {
        break missingId;
      }

      id = R.id.tv_like_title;
      // tvLikeTitle is cast to AppCompatTextView, while the other text fields are plain TextView.
      // A view of another type under this id throws ClassCastException.
      AppCompatTextView tvLikeTitle = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvLikeTitle == null) {
        break missingId;
      }

      id = R.id.tv_pay_loading;
      TextView tvPayLoading = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvPayLoading == null) {
        break missingId;
      }

      id = R.id.tv_pay_result;
      TextView tvPayResult = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvPayResult == null) {
        break missingId;
      }

      id = R.id.tv_pay_result_msg;
      TextView tvPayResultMsg = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvPayResultMsg == null) {
        break missingId;
      }

      // The root is cast, so a root that is not a ConstraintLayout fails here with
      // ClassCastException even after all eight lookups succeeded.
      return new ItemPayResultTopBinding((ConstraintLayout) rootView, bottomBtn, ivPayResult,
          progressBar, topBtn, tvLikeTitle, tvPayLoading, tvPayResult, tvPayResultMsg);
    }
    // id still holds the lookup that broke out, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
