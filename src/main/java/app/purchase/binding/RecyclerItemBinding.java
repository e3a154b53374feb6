/*
 * Data-binding class that finds a RecyclerView inside a ConstraintLayout root and passes only the
 * list up to RecyclerBinding. The constructor maps two slots, tags the root with this binding and
 * calls invalidateAll, which sets one dirty bit and asks for a rebind. executeBindings only clears
 * that bit, and no variables or field changes are accepted.
 */
package app.purchase.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peldavio.purchase.R;

public final class RecyclerItemBinding extends RecyclerBinding {
  /**
   * Puts recycler_view in slot 1; slot 0 holds the root, so mapBindings is asked for two slots.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  /**
   * Starts with every bit set, until the constructor lowers it to 1.
   */
  public long dirtyFlags = -1L;

  static {
    viewIdMap.put(R.id.recycler_view, 1);
  }

  public RecyclerItemBinding(@NonNull androidx.databinding.DataBindingComponent component, @NonNull View root) {
    this(component, root, mapBindings(component, root, 2, null, viewIdMap));
  }

  // The views are mapped once and then handed to the superclass constructor.
  private RecyclerItemBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
    // Slot 1 is the RecyclerView; the ConstraintLayout in slot 0 is not kept by the superclass,
    // only cleared of its tag below.
    super(component, root, (RecyclerView)bindings[1]
        );
    ((ConstraintLayout)bindings[0]).setTag(null);
    // Stores this binding on the root under the data-binding tag so it can be found from the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized(this) {
        // One dirty bit stays set until executeBindings() clears it, so hasPendingBindings() reports true after construction.
        dirtyFlags = 0x1L;
    }
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads under the same lock that executeBindings and invalidateAll write under.
    synchronized(this) {
        if (dirtyFlags != 0L) {
            return true;
        }
        return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every id, so no variables can be bound.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
