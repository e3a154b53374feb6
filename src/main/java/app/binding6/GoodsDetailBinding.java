/*
 * Holds a title and two more views around a ConstraintLayout, with constructors for three layouts
 * told apart by bindingType. getRoot returns rootView except for type 2, whose outermost view is
 * stored in dividerView.
 */
package app.binding6;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class GoodsDetailBinding implements ViewBinding {
  // Selects which layout this shared binding class was created for
  public final int bindingType;

  public final View dividerView;

  public final ConstraintLayout rootView;

  public final View bottomView;

  public final AppCompatTextView titleText;

  public GoodsDetailBinding(ConstraintLayout rootView, View bottomView, View dividerView,
      AppCompatTextView titleText, int bindingType) {
    this.bindingType = bindingType;
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.dividerView = dividerView;
    this.titleText = titleText;
  }

  /**
   * Type 1: bottomView is a RecyclerView and dividerView is an AppCompatTextView.
   */
  public GoodsDetailBinding(ConstraintLayout rootView, RecyclerView bottomView,
      AppCompatTextView titleText, AppCompatTextView dividerView) {
    this.bindingType = 1;
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.titleText = titleText;
    this.dividerView = dividerView;
  }

  /**
   * Type 2: dividerView holds the LinearLayout root and rootView a nested ConstraintLayout. So for
   * this type, getConstraintRoot does not return the outermost view.
   */
  public GoodsDetailBinding(LinearLayout dividerView, ConstraintLayout rootView,
      AppCompatImageView bottomView, AppCompatTextView titleText) {
    this.bindingType = 2;
    this.dividerView = dividerView;
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.titleText = titleText;
  }

  public final ConstraintLayout getConstraintRoot() {
    return rootView;
  }

  @Override
  public final View getRoot() {
    // Case 2 casts dividerView, which the type 2 constructor fills with a LinearLayout.
    switch (bindingType) {
      case 2:
        return (LinearLayout) dividerView;
      default:
        return rootView;
    }
  }
}
