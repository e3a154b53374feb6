/*
 * Holds the ConstraintLayout root of common_bottom_view and its two button labels, all passed in
 * whole by the caller.
 */
package app.binding6;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds common_bottom_view: the left and right buttons of a bottom bar.
 */
public final class CommonBottomBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatTextView leftBtnName;

  public final AppCompatTextView rightBtnName;

  /**
   * No lookup is done here; the caller must pass views already found in the layout.
   */
  public CommonBottomBinding(ConstraintLayout rootView, AppCompatTextView leftBtnName, AppCompatTextView rightBtnName) {
    this.rootView = rootView;
    this.leftBtnName = leftBtnName;
    this.rightBtnName = rightBtnName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
