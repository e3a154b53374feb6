/*
 * Data binding for a sheet with a title, a subtitle, a close icon and a list. mapBindings fills
 * five slots, with the root in slot 0. The private constructor reorders the slots to fit
 * AbstractSheetBinding: close, then list, subtitle and title. A dirty flag is set at construction
 * and by invalidateAll, and cleared by executeBindings.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peldavio.mall.R;

public final class SheetTitleBinding extends AbstractSheetBinding {

  /**
   * Slots 1 to 4 map tv_title, tv_sub_title, iv_close and recycler_view; slot 0 is the root.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Overwritten with 1 by the constructor; nonzero marks a pending rebind.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.tv_sub_title, 2);
    sViewsWithIds.put(R.id.iv_close, 3);
    sViewsWithIds.put(R.id.recycler_view, 4);
  }

  public SheetTitleBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 5 covers the root slot plus slots 1 to 4 and must grow with any new id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private SheetTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Superclass order differs from slot order: slot 3 (close) comes first and slot 1 (title)
    // comes last.
    super(bindingComponent, root,
        (AppCompatImageView) bindings[3],
        (RecyclerView) bindings[4],
        (AppCompatTextView) bindings[2],
        (AppCompatTextView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Lets DataBindingUtil.getBinding(root) return this object.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Set under the lock that executeBindings() and hasPendingBindings() also take.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Defers the first binding pass until after construction.
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Only clears the flag, since nothing is bound.
        mDirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // Sets the flag back to 1 and schedules a new pass.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every variable id is rejected because none is declared.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so this never marks the binding dirty.
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    // Stays true from construction until executeBindings() zeroes the flags.
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }
}
