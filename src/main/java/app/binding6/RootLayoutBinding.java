/*
 * Wraps a single ConstraintLayout supplied by the caller and hands it back from getRoot. It does
 * no inflation or view lookup of its own.
 */
package app.binding6;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class RootLayoutBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public RootLayoutBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
