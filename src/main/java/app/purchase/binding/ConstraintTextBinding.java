/*
 * Abstract data-binding base that holds a ConstraintLayout root and an AppCompatTextView, which
 * subclasses such as ItemSizeBinding pass up.
 */
package app.purchase.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintTextBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final AppCompatTextView textView;

  static {
    DEFAULT_VALUE = 0;
  }

  public ConstraintTextBinding(Object _bindingComponent, View _root,
      ConstraintLayout layoutRoot, AppCompatTextView textView) {
    // The 0 tells ViewDataBinding there are no observable local fields to watch.
    super(_bindingComponent, _root, 0);
    this.layoutRoot = layoutRoot;
    this.textView = textView;
  }
}
