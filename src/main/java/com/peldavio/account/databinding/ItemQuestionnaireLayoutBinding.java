/*
 * Binds the item_questionnaire_layout view tree, a RecyclerView and a question text, to typed
 * fields. inflate builds the views and passes the root to bind. bind checks rv first and then
 * tv_question, and throws NullPointerException naming the first one that is absent.
 */
package com.peldavio.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.peldavio.account.R;

import views.ViewFinder;

/**
 * Holds the views of item_questionnaire_layout.
 */
public final class ItemQuestionnaireLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvQuestion;

  public ItemQuestionnaireLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rv, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.rv = rv;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionnaireLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionnaireLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps bind working on the new root alone; a
    // true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_questionnaire_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionnaireLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewFinder.findChildViewById(id, rootView);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewFinder.findChildViewById(id, rootView);
      if (tvQuestion == null) {
        break missingId;
      }

      return new ItemQuestionnaireLayoutBinding((ConstraintLayout) rootView, rv, tvQuestion);
    }
    // getResourceName turns the id left in id into its full resource name for the message, so a
    // missing rv is reported as the package name followed by :id/rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
