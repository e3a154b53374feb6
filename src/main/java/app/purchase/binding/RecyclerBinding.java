/*
 * Abstract data-binding base whose only stored view is a RecyclerView, for subclasses such as
 * RecyclerItemBinding.
 */
package app.purchase.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public RecyclerBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView) {
    // The 0 tells ViewDataBinding there are no observable local fields.
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }
}
