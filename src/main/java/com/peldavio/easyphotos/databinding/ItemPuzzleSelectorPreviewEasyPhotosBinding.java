/*
 * Binds the puzzle selector preview item layout: a ConstraintLayout root with a delete image, a
 * photo image and a text view. Both inflate overloads end in bind, which checks the three ids in
 * the order delete, photo, type. Any null lookup stops the sequence and throws a
 * NullPointerException naming that id's resource name. When all three are found, bind casts the
 * root and passes everything to the private constructor.
 */
package com.peldavio.easyphotos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.peldavio.easyphotos.R;

import views.ViewFinder;

public final class ItemPuzzleSelectorPreviewEasyPhotosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Listed first in the lookup order, so a layout missing both iv_delete and iv_photo reports
   * iv_delete.
   */
  @NonNull
  public final ImageView ivDelete;

  /**
   * Shares the iv_photo id with other item layouts in this package; each binding only searches the
   * root it is given.
   */
  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvType;

  private ItemPuzzleSelectorPreviewEasyPhotosBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDelete, @NonNull ImageView ivPhoto, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivPhoto = ivPhoto;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPuzzleSelectorPreviewEasyPhotosBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPuzzleSelectorPreviewEasyPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The same root object is returned to bind whether or not it was added to parent.
    View root = inflater.inflate(R.layout.item_puzzle_selector_preview_easy_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPuzzleSelectorPreviewEasyPhotosBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error below.
    int id;
    // Three lookups share one error path; id is reassigned before each one so the message matches
    // the failure.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all three children are non-null; the root cast is the last step that can
      // throw.
      return new ItemPuzzleSelectorPreviewEasyPhotosBinding((ConstraintLayout) rootView, ivDelete,
          ivPhoto, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
