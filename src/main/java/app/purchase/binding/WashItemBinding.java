/*
 * Data-binding class for a washing-instruction row that passes its image and text views up to
 * ImageTextBinding. The constructor maps three slots by the ids in viewIdMap, clears the tag on
 * the LinearLayout root, tags the root with this binding and calls invalidateAll, which sets one
 * dirty bit and asks for a rebind. executeBindings only clears that bit, and no variables or field
 * changes are accepted.
 */
package app.purchase.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.peldavio.purchase.R;

public final class WashItemBinding extends ImageTextBinding {
  /**
   * Puts img_wash in slot 1 and tv_wash in slot 2; slot 0 holds the root, so mapBindings is asked
   * for three slots.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  /**
   * Starts with every bit set, until the constructor lowers it to 1.
   */
  public long dirtyFlags = -1L;

  static {
    viewIdMap.put(R.id.img_wash, 1);
    viewIdMap.put(R.id.tv_wash, 2);
  }

  public WashItemBinding(@NonNull androidx.databinding.DataBindingComponent component, @NonNull View root) {
    this(component, root, mapBindings(component, root, 3, null, viewIdMap));
  }

  // The views are mapped once and then handed to the superclass constructor.
  private WashItemBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
    // Slots 1 and 2 go to the superclass; the LinearLayout root in slot 0 is not stored, only
    // cleared of its tag below.
    super(component, root, (AppCompatImageView)bindings[1], (AppCompatTextView)bindings[2]
        );
    ((LinearLayout)bindings[0]).setTag(null);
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
    // Returns false for every id, so this binding takes no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
