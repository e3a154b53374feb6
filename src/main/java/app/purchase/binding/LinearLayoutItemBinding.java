/*
 * Data-binding class for a single LinearLayout with no child views or variables. The constructor
 * tags the root with this binding and calls invalidateAll, which sets one dirty bit and asks for a
 * rebind; executeBindings only clears that bit.
 */
package app.purchase.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class LinearLayoutItemBinding extends LinearLayoutBinding {
  public long dirtyFlags = -1L;

  public LinearLayoutItemBinding(@NonNull androidx.databinding.DataBindingComponent component, @NonNull View root) {
    // Asks for one slot with no id map, so slot 0 is the root itself, cast to LinearLayout.
    super(component, root, (LinearLayout)mapBindings(component, root, 1, null, null)[0]
        );
    this.layoutRoot.setTag(null);
    // Stores this binding on the root under the data-binding tag so it can be found from the view.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // Starts one bit dirty, so hasPendingBindings() returns true until executeBindings() clears it.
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
    // Schedules executeBindings, which clears the bit just set.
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
