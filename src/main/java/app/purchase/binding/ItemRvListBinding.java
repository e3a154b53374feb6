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
   * Starts with every bit set. The constructor narrows it to 0x1 before calling g().
   */
  public long dirtyFlags = -1L;

  static {
    // Index 1 is the bindings slot that the private constructor reads as the RecyclerView.
    viewIdMap.put(R.id.item_rv_list, 1);
  }

  public ItemRvListBinding(@NonNull androidx.databinding.e_2 component, @NonNull View root) {
    this(component, root, ViewDataBinding.e(root, 2, viewIdMap));
  }

  // The views are mapped once and then handed to the superclass constructor.
  private ItemRvListBinding(androidx.databinding.e_2 component, View root, Object[] bindings) {
    super(component, root, (ConstraintLayout)bindings[0], (RecyclerView)bindings[1]
        );
    // Clears the container's own tag. The root view then carries this binding under the
    // dataBinding key, so the binding can be found from the view.
    this.container.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    g();
  }

  @Override
  public void a() {
    // Clears every dirty bit under the instance lock.
    synchronized(this) {
        dirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean b() {
    // True while any dirty bit is set. The lock keeps this read in step with writes from a() and
    // the constructor.
    synchronized(this) {
        if (dirtyFlags != 0L) {
            return true;
        }
        return false;
    }
  }
}
