/*
 * Data-binding class for a size item that passes its ConstraintLayout root and size text view up
 * to ConstraintTextBinding. The constructor maps three slots by the ids in viewIdMap, tags the
 * root with this binding and calls invalidateAll, which marks one dirty bit and asks for a rebind.
 * executeBindings only clears that bit, and setVariable and onFieldChange accept nothing.
 */
package app.purchase.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.peldavio.purchase.R;

public final class ItemSizeBinding extends ConstraintTextBinding {
  /**
   * Puts tv_size in slot 1 and iv_select in slot 2; slot 0 holds the root, which is why
   * mapBindings is asked for three slots.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  /**
   * Starts with every bit set, until the constructor lowers it to 1.
   */
  public long dirtyFlags = -1L;

  static {
    viewIdMap.put(R.id.tv_size, 1);
    viewIdMap.put(R.id.iv_select, 2);
  }

  public ItemSizeBinding(@NonNull androidx.databinding.DataBindingComponent component, @NonNull View root) {
    this(component, root, mapBindings(component, root, 3, null, viewIdMap));
  }

  // The views are mapped once and then handed to the superclass constructor.
  private ItemSizeBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
    super(component, root, (ConstraintLayout)bindings[0], (AppCompatTextView)bindings[1]
        );
    // The select image is cast here but not kept in any field.
    AppCompatImageView selectView = (AppCompatImageView) bindings[2];
    this.layoutRoot.setTag(null);
    // Registers this binding on the root under the data-binding tag, so it can be found again from
    // the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized(this) {
        // One dirty bit stays set until executeBindings() runs, so hasPendingBindings() returns true right after construction.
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
    // Schedules executeBindings, which clears the dirty bit set just above.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every id, so this binding takes no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
