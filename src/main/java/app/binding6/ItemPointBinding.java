/*
 * Holds the ring view and the two text views of one row, all handed in already found. getRoot
 * returns their ConstraintLayout parent.
 */
package app.binding6;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.peldavio.common.view.SignRingView;

/**
 * Binds item_point_text: a coloured ring and two lines of text.
 */
public final class ItemPointBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final SignRingView ivPoint;

  public final AppCompatTextView tv1;

  public final AppCompatTextView tv2;

  /**
   * Stores the views as given; nothing checks them for null.
   */
  public ItemPointBinding(ConstraintLayout rootView, SignRingView ivPoint, AppCompatTextView tv1, AppCompatTextView tv2) {
    this.rootView = rootView;
    this.ivPoint = ivPoint;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
