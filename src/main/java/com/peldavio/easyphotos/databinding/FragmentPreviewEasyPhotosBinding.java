/*
 * Binds the one-child fragment layout: inflate builds the tree from its layout and calls bind,
 * which requires rv_preview_selected_photos and otherwise throws a NullPointerException naming it.
 */
package com.peldavio.easyphotos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.peldavio.easyphotos.R;

import views.ViewFinder;
import androidx.viewbinding.ViewBinding;
public final class FragmentPreviewEasyPhotosBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final RecyclerView rvPreviewSelectedPhotos;

  private FragmentPreviewEasyPhotosBinding(FrameLayout rootView,
      RecyclerView rvPreviewSelectedPhotos) {
    this.rootView = rootView;
    this.rvPreviewSelectedPhotos = rvPreviewSelectedPhotos;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentPreviewEasyPhotosBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentPreviewEasyPhotosBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout parameters; the root is added by hand, and a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_preview_easy_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single required view, the only outcomes are a binding or an error naming
   * rv_preview_selected_photos. The root cast to FrameLayout runs only after the lookup succeeds.
   */
  public static FragmentPreviewEasyPhotosBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.rv_preview_selected_photos;
      RecyclerView rvPreviewSelectedPhotos = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rvPreviewSelectedPhotos == null) {
        break missingId;
      }

      return new FragmentPreviewEasyPhotosBinding((FrameLayout) rootView, rvPreviewSelectedPhotos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
