/*
 * Binds the item_questionnaire layout to typed fields. inflate creates the view tree and hands its
 * root to bind, which looks up the two images and the text by id. bind then builds the binding, or
 * throws naming the first id it could not find.
 */
package com.peldavio.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.peldavio.account.R;

import views.ViewFinder;

/**
 * Holds the views of item_questionnaire.
 */
public final class ItemQuestionnaireBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tv;

  public ItemQuestionnaireBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv, @NonNull ImageView ivCheck, @NonNull TextView tv) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivCheck = ivCheck;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false and added by hand below, so parent only
    // supplies layout params here; with attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_questionnaire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionnaireBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv;
      // Lookups run in field order, so if iv and tv are both missing, the error names iv, the
      // first failure.
      ImageView iv = ViewFinder.findChildViewById(id, rootView);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewFinder.findChildViewById(id, rootView);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewFinder.findChildViewById(id, rootView);
      if (tv == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other root view fails this cast with
      // ClassCastException.
      return new ItemQuestionnaireBinding((ConstraintLayout) rootView, iv, ivCheck, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
