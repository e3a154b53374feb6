/*
 * Holds a ConstraintLayout root and a container view group, both built by the caller. bindingType
 * is only recorded, since getRoot returns rootView for every value.
 */
package app.binding6;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ContainerBinding implements ViewBinding {
  // Selects which layout this shared binding class was created for
  public final int bindingType;

  public final ConstraintLayout rootView;

  /**
   * Typed as ViewGroup, so any ViewGroup subclass fits here.
   */
  public final ViewGroup floatContainer;

  public ContainerBinding(ConstraintLayout rootView, ViewGroup floatContainer, int bindingType) {
    this.bindingType = bindingType;
    this.rootView = rootView;
    this.floatContainer = floatContainer;
  }

  @Override
  public final View getRoot() {
    switch (bindingType) {
      default:
        return rootView;
    }
  }
}
