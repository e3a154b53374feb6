/*
 * Data-binding class whose root is itself the text view, with no variables. The constructor tags
 * the root with this binding and calls invalidateAll, which sets one dirty bit and asks for a
 * rebind; executeBindings only clears that bit.
 */
package app.purchase.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class TextViewItemBinding extends TextViewBinding {
  public long dirtyFlags = -1L;

  public TextViewItemBinding(@NonNull androidx.databinding.DataBindingComponent component, @NonNull View root) {
    // Asks for one slot with no id map, so slot 0 is the root, which here is the text view.
    super(component, root, (AppCompatTextView)mapBindings(component, root, 1, null, null)[0]
        );
    this.textView.setTag(null);
    // Stores this binding on the root under the data-binding tag so it can be found from the view.
    root.setTag(R.id.dataBinding, this);
    // Marks one dirty bit before invalidateAll(), so hasPendingBindings() reports true until executeBindings() clears it.
    synchronized(this) {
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
