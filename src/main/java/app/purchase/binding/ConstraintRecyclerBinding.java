/*
 * Abstract data-binding base that holds a ConstraintLayout container and a RecyclerView list for
 * subclasses to fill in their constructors.
 */
package app.purchase.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ConstraintRecyclerBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView itemList;

  static {
    DEFAULT_VALUE = 0;
  }

  public ConstraintRecyclerBinding(Object _bindingComponent, View _root,
      ConstraintLayout container, RecyclerView itemList) {
    // The 0 tells ViewDataBinding this binding tracks no observable local fields.
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.itemList = itemList;
  }
}
