/*
 * Binds the selected photo preview item layout: a FrameLayout root with an image, a text view and
 * a plain View. Both inflate overloads end in bind, which resolves the three ids in turn and
 * throws a NullPointerException naming the first one that is missing. The image field is the
 * project's PressedImageView type, so the layout must declare that class for the cast to succeed.
 */
package com.peldavio.easyphotos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peldavio.easyphotos.R;
import com.peldavio.easyphotos.ui.widget.PressedImageView;

import views.ViewFinder;

public final class ItemPreviewSelectedPhotosEasyPhotosBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Must be a PressedImageView in the layout; an ordinary ImageView with this id would fail the
   * cast in bind.
   */
  @NonNull
  public final PressedImageView ivPhoto;

  @NonNull
  public final TextView tvType;

  /**
   * Declared as a plain View, so any view type with this id binds without a cast.
   */
  @NonNull
  public final View vSelector;

  private ItemPreviewSelectedPhotosEasyPhotosBinding(@NonNull FrameLayout rootView,
      @NonNull PressedImageView ivPhoto, @NonNull TextView tvType, @NonNull View vSelector) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.tvType = tvType;
    this.vSelector = vSelector;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviewSelectedPhotosEasyPhotosBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviewSelectedPhotosEasyPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the check below, so the inflater only reads layout params from parent.
    View root = inflater.inflate(R.layout.item_preview_selected_photos_easy_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviewSelectedPhotosEasyPhotosBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error below.
    int id;
    // A null result for any of the three ids skips construction and goes to the shared error path.
    missingId: {
      id = R.id.iv_photo;
      PressedImageView ivPhoto = (PressedImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.v_selector;
      // No cast is needed, because the field type is View.
      View vSelector = ViewFinder.findChildViewById(id, rootView);
      if (vSelector == null) {
        break missingId;
      }

      return new ItemPreviewSelectedPhotosEasyPhotosBinding((FrameLayout) rootView, ivPhoto, tvType,
          vSelector);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
