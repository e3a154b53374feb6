package app.purchase.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peldavio.purchase.R;

public final class ItemRvListBinding extends ConstraintRecyclerBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  /**
   * Starts with every bit set. The constructor narrows it to 0x1 before calling invalidateAll().
   */
  public long dirtyFlags = -1L;

  static {
    // Index 1 is the bindings slot that the private constructor reads as the RecyclerView.
    viewIdMap.put(R.id.item_rv_list, 1);
  }

  public ItemRvListBinding(@NonNull androidx.databinding.DataBindingComponent component, @NonNull View root) {
    this(component, root, mapBindings(component, root, 2, null, viewIdMap));
  }

  // The views are mapped once and then handed to the superclass constructor.
  private ItemRvListBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
    super(component, root, (ConstraintLayout)bindings[0], (RecyclerView)bindings[1]
        );
    // Clears the container's own tag. The root view then carries this binding under the
    // dataBinding key, so the binding can be found from the view.
    this.container.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // Clears every dirty bit under the instance lock.
    synchronized(this) {
        dirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // True while any dirty bit is set. The lock keeps this read in step with writes from executeBindings() and
    // the constructor.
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
