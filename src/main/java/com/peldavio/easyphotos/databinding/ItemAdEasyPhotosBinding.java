/*
 * Binds the ad item layout, whose root view is also its only bound view, so no child lookup takes
 * place. Both inflate overloads end in bind, and bind casts the root to FrameLayout for both
 * fields.
 */
package com.peldavio.easyphotos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peldavio.easyphotos.R;

public final class ItemAdEasyPhotosBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same object as rootView, because bind passes the one cast root for both constructor
   * arguments.
   */
  @NonNull
  public final FrameLayout adFrameEasyPhotos;

  private ItemAdEasyPhotosBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adFrameEasyPhotos) {
    this.rootView = rootView;
    this.adFrameEasyPhotos = adFrameEasyPhotos;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdEasyPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdEasyPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_ad_easy_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdEasyPhotosBinding bind(@NonNull View rootView) {
    // Checks for null explicitly, despite the annotation, so a null root fails here with the
    // message rootView rather than later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a FrameLayout.
    FrameLayout adFrameEasyPhotos = (FrameLayout) rootView;

    return new ItemAdEasyPhotosBinding((FrameLayout) rootView, adFrameEasyPhotos);
  }
}
