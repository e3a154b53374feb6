/*
 * Binds the empty_control_video layout, whose only required child is surface_container. inflate
 * hands the inflated root to bind, which either returns a binding holding that container or throws
 * an exception naming the missing id; the root must be a RelativeLayout for the cast.
 */
package com.peldavio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.peldavio.video.R;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class EmptyControlVideoBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final FrameLayout surfaceContainer;

  private EmptyControlVideoBinding(RelativeLayout rootView,
      FrameLayout surfaceContainer) {
    this.rootView = rootView;
    this.surfaceContainer = surfaceContainer;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static EmptyControlVideoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EmptyControlVideoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the layout root itself; a true attachToParent then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.empty_control_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EmptyControlVideoBinding bind(View rootView) {
    // Declared before the labeled block so the lines after it can name the missing view.
    int id;
    missingId: {
      id = R.id.surface_container;
      FrameLayout surfaceContainer = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
      if (surfaceContainer == null) {
        break missingId;
      }

      return new EmptyControlVideoBinding((RelativeLayout) rootView, surfaceContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
