/*
 * Wraps a root view and a ViewGroup and picks the type the root is returned as from viewType.
 * getRoot returns rootGroup on every branch, never rootView.
 */
package ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * 通过 viewType 区分多个布局的根视图
 */
public final class MultiRootBinding implements ViewBinding {

  public final ViewGroup rootGroup;

  public final View rootView;
  public final int viewType;

  public MultiRootBinding(int viewType, @NonNull View rootView, @NonNull ViewGroup group) {
    this.viewType = viewType;
    this.rootGroup = group;
    this.rootView = rootView;
  }

  /**
   * Both branches cast rootGroup to ConstraintLayout, so any other group type throws
   * ClassCastException here.
   */
  public final ConstraintLayout getConstraintRoot() {
    switch (viewType) {
      case 0:
        return (ConstraintLayout) rootGroup;
      default:
        return (ConstraintLayout) rootGroup;
     }
  }

  @Override
  @NonNull
  public View getRoot() {
    // viewType 0 and 1 return the group as a ConstraintLayout; any other value casts it to
    // LinearLayout instead.
    switch (viewType) {
      case 0:
        return getConstraintRoot();
      case 1:
        return getConstraintRoot();
      default:
        return (LinearLayout) rootGroup;
     }
  }
}
