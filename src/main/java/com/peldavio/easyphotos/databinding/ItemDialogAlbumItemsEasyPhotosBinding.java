/*
 * Binds an album list item layout: a cover image, two text views and the ConstraintLayout root.
 * Both inflate overloads end in bind, which looks up three children by id and exposes the root
 * twice, once through getRoot and once as the public mRootView. The first lookup that returns null
 * aborts with that id's resource name, and the root must be a ConstraintLayout or the casts fail.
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

public final class ItemDialogAlbumItemsEasyPhotosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAlbumCover;

  /**
   * Holds the same object that getRoot returns; it is the cast root itself, not a child found by
   * id.
   */
  @NonNull
  public final ConstraintLayout mRootView;

  @NonNull
  public final TextView tvAlbumName;

  @NonNull
  public final TextView tvAlbumPhotosCount;

  private ItemDialogAlbumItemsEasyPhotosBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAlbumCover, @NonNull ConstraintLayout mRootView,
      @NonNull TextView tvAlbumName, @NonNull TextView tvAlbumPhotosCount) {
    this.rootView = rootView;
    this.ivAlbumCover = ivAlbumCover;
    this.mRootView = mRootView;
    this.tvAlbumName = tvAlbumName;
    this.tvAlbumPhotosCount = tvAlbumPhotosCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogAlbumItemsEasyPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogAlbumItemsEasyPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never lets the inflater attach, so the method
    // decides attachment itself.
    View root = inflater.inflate(R.layout.item_dialog_album_items_easy_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogAlbumItemsEasyPhotosBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error below.
    int id;
    // id is not updated for mRootView, since that step does no lookup; only the three child ids
    // can reach the error path.
    missingId: {
      id = R.id.iv_album_cover;
      ImageView ivAlbumCover = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivAlbumCover == null) {
        break missingId;
      }

      // Casting here, before the text views are checked, means a root of the wrong type throws
      // ClassCastException even when a child is also missing.
      ConstraintLayout mRootView = (ConstraintLayout) rootView;

      id = R.id.tv_album_name;
      TextView tvAlbumName = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvAlbumName == null) {
        break missingId;
      }

      id = R.id.tv_album_photos_count;
      TextView tvAlbumPhotosCount = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvAlbumPhotosCount == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView for getRoot and once as mRootView.
      return new ItemDialogAlbumItemsEasyPhotosBinding((ConstraintLayout) rootView, ivAlbumCover,
          mRootView, tvAlbumName, tvAlbumPhotosCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
