/*
 * Holds references to the image and three AppCompatTextViews of one custom_h5_card layout, and
 * also exposes the root itself through the public field root. inflate builds the view tree and
 * delegates to bind, which checks each required child in order and throws with the name of the
 * first absent id.
 */
package com.peldavio.qiyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.peldavio.qiyu.R;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class CustomH5CardBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  /**
   * This is the same object as rootView and as the result of getRoot, exposed again as a public
   * field.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView tvBottom;

  @NonNull
  public final AppCompatTextView tvNote;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public static CustomH5CardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomH5CardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the explicit addView below, so passing true for attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.custom_h5_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private CustomH5CardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull ConstraintLayout root, @NonNull AppCompatTextView tvBottom,
      @NonNull AppCompatTextView tvNote, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.root = root;
    this.tvBottom = tvBottom;
    this.tvNote = tvNote;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CustomH5CardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks here to the throw with id still set to that view. For example, a
    // missing tv_note is reported even if tv_title is also missing.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewFinder.findChildViewById(R.id.iv, rootView);
      if (iv == null) {
        break missingId;
      }

      // Unlike the other lookups, this one cannot fail with null because it reuses rootView. The
      // cast runs before tv_bottom is checked, so a root that is not a ConstraintLayout throws
      // ClassCastException early.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_bottom;
      AppCompatTextView tvBottom = ViewFinder.findChildViewById(R.id.tv_bottom, rootView);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_note;
      AppCompatTextView tvNote = ViewFinder.findChildViewById(R.id.tv_note, rootView);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewFinder.findChildViewById(R.id.tv_title, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      return new CustomH5CardBinding((ConstraintLayout) rootView, iv, root, tvBottom, tvNote,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
