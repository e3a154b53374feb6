/*
 * Binds the photo preview item layout, a RelativeLayout root holding three children. One child
 * uses SubsamplingScaleImageView, one uses PhotoView, and the third is a plain ImageView. Both
 * inflate overloads end in bind, which looks up the three ids in a fixed order. The first one that
 * comes back null is reported by resource name in a NullPointerException, and the binding is built
 * only when all three are found.
 */
package com.peldavio.easyphotos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peldavio.easyphotos.R;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.github.chrisbanes.photoview.PhotoView;

import views.ViewFinder;

public final class ItemPreviewPhotoEasyPhotosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the library's SubsamplingScaleImageView, so the layout's view with this id must be
   * that class or a subclass, or the cast in bind fails.
   */
  @NonNull
  public final SubsamplingScaleImageView ivLongPhoto;

  /**
   * Typed as the library's PhotoView; it is a separate view from ivLongPhoto, and both exist at
   * once in every binding.
   */
  @NonNull
  public final PhotoView ivPhotoView;

  @NonNull
  public final ImageView ivPlay;

  private ItemPreviewPhotoEasyPhotosBinding(@NonNull RelativeLayout rootView,
      @NonNull SubsamplingScaleImageView ivLongPhoto, @NonNull PhotoView ivPhotoView,
      @NonNull ImageView ivPlay) {
    this.rootView = rootView;
    this.ivLongPhoto = ivLongPhoto;
    this.ivPhotoView = ivPhotoView;
    this.ivPlay = ivPlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviewPhotoEasyPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviewPhotoEasyPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the layout's root type as is; a root that is not a RelativeLayout only fails later, at
    // the cast in bind.
    View root = inflater.inflate(R.layout.item_preview_photo_easy_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviewPhotoEasyPhotosBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error below.
    int id;
    // Lookups run in the order long photo, photo view, play, so that is the order in which missing
    // ids are reported.
    missingId: {
      id = R.id.iv_long_photo;
      SubsamplingScaleImageView ivLongPhoto =
          (SubsamplingScaleImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivLongPhoto == null) {
        break missingId;
      }

      id = R.id.iv_photo_view;
      PhotoView ivPhotoView = (PhotoView) ViewFinder.findChildViewById(id, rootView);
      if (ivPhotoView == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivPlay == null) {
        break missingId;
      }

      // All three children are non-null at this point; the cast to RelativeLayout is the last
      // check that can fail.
      return new ItemPreviewPhotoEasyPhotosBinding((RelativeLayout) rootView, ivLongPhoto,
          ivPhotoView, ivPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
