/*
 * Binds a text view with an optional wrapper. bindingType decides whether getRoot returns txt
 * (types 0 and 1) or rootView (any other type).
 */
package app.binding6;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class TextLayoutBinding implements ViewBinding {
  // Selects which layout this shared binding class was created for
  public final int bindingType;

  public final View txt;

  public final View rootView;

  public TextLayoutBinding(View txt, View rootView, int bindingType) {
    this.bindingType = bindingType;
    this.txt = txt;
    this.rootView = rootView;
  }

  /**
   * This constructor fixes type 2, so getRoot returns the LinearLayout in rootView.
   */
  public TextLayoutBinding(LinearLayout rootView, TextView txt) {
    this.bindingType = 2;
    this.rootView = rootView;
    this.txt = txt;
  }

  @Override
  public final View getRoot() {
    // Types 0 and 1 read the root from txt, not rootView: as a TextView for type 0 and as a
    // ConstraintLayout for type 1.
    switch (bindingType) {
      case 0:
        return (TextView) txt;
      case 1:
        return (ConstraintLayout) txt;
      default:
        return (LinearLayout) rootView;
    }
  }
}
