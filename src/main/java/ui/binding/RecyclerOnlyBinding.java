/*
 * Data binding for a layout that holds only a RecyclerView inside a ConstraintLayout root.
 * mapBindings fills a two-slot array: slot 0 is the root and slot 1 is recycler_view. The private
 * constructor passes slot 1 to AbstractRecyclerBinding. The constructor and invalidateAll set a
 * dirty flag and schedule a rebind, and executeBindings clears it.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peldavio.mall.R;

public final class RecyclerOnlyBinding extends AbstractRecyclerBinding {

  /**
   * Maps recycler_view to slot 1; slot 0 is reserved for the root.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Replaced by 1 in the constructor; any nonzero value means work is pending.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler_view, 1);
  }

  public RecyclerOnlyBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 2 must exceed the highest slot in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private RecyclerOnlyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        (RecyclerView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Lets DataBindingUtil.getBinding(root) look this binding up from its view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Set under the lock that executeBindings() and hasPendingBindings() also take.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Runs executeBindings later rather than inside the constructor.
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // With no expressions to evaluate, this only clears the pending state.
        mDirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // Flags all work as pending again and schedules a pass.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables exist, so every id is rejected.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so nothing is ever reported as changed.
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    // True from construction until executeBindings() zeroes the flags.
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }
}
