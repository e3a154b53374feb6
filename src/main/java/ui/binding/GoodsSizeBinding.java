/*
 * Data binding for a goods size item with one image and one size text. mapBindings fills a
 * three-slot array, where slot 0 is the root ConstraintLayout and slots 1 and 2 are taken from
 * sViewsWithIds. The private constructor passes slots 1 and 2 to AbstractGoodsSizeBinding. A
 * single dirty flag is set at construction and by invalidateAll, and cleared by executeBindings.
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

import com.peldavio.mall.R;

public final class GoodsSizeBinding extends AbstractGoodsSizeBinding {

  /**
   * Maps iv_goods_img to slot 1 and tv_size to slot 2.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Nonzero means a rebind is pending; the constructor replaces -1 with 1.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_goods_img, 1);
    sViewsWithIds.put(R.id.tv_size, 2);
  }

  public GoodsSizeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 3 is slot 0 for the root plus slots 1 and 2; it must grow with any new id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private GoodsSizeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        (AppCompatImageView) bindings[1],
        (AppCompatTextView) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Lets DataBindingUtil.getBinding(root) return this object.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Set under the lock that executeBindings() and hasPendingBindings() share.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Defers the first executeBindings pass instead of running it here.
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Nothing is bound, so the pass only clears the flag.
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
    // Returns false for every id because the layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so a change never dirties the binding.
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }
}
