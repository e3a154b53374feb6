/*
 * Abstract data-binding base whose only view is a LinearLayout root.
 */
package app.purchase.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LinearLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutRoot;

  public LinearLayoutBinding(Object _bindingComponent, View _root,
      LinearLayout layoutRoot) {
    // The 0 tells ViewDataBinding there are no observable local fields.
    super(_bindingComponent, _root, 0);
    this.layoutRoot = layoutRoot;
  }
}
