/*
 * Base data binding that exposes a single RecyclerView, which a subclass passes in after mapping
 * the layout.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractRecyclerBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  public AbstractRecyclerBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView) {
    // Zero observable fields are declared.
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }
}
