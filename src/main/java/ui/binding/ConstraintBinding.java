/*
 * Holds a ConstraintLayout root and a fixed set of child views handed in by the caller; it does no
 * inflation or view lookup of its own.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintBinding implements ViewBinding {

  public final ConstraintLayout layout;

  public final View midView;
  public final View bottomView;
  public final View extraView2;
  public final View extraView3;
  public final View extraView4;
  public final View extraView5;
  public final View topView;
  public final View extraView1;
  public final ImageView image;
  /**
   * Stored for getRoot, which returns layout whatever its value.
   */
  public final int viewType;

  /**
   * Parameter order differs from field order: extraImage, the fifth argument, becomes image, and
   * the views after it fill extraView1 to extraView5.
   */
  public ConstraintBinding(ConstraintLayout layout, View topView, View midView, View bottomView,
      ImageView extraImage, View extraView1, View extraView2, View extraView3, View extraView4, View extraView5, int viewType) {
    this.viewType = viewType;
    this.layout = layout;
    this.topView = topView;
    this.midView = midView;
    this.bottomView = bottomView;
    this.image = extraImage;
    this.extraView1 = extraView1;
    this.extraView2 = extraView2;
    this.extraView3 = extraView3;
    this.extraView4 = extraView4;
    this.extraView5 = extraView5;
  }

  public final ConstraintLayout getLayout() {
    return layout;
  }

  @Override
  @NonNull
  public View getRoot() {
    // The switch has only a default branch, so every viewType returns layout.
    switch (viewType) {
      default:
        return layout;
     }
  }
}
