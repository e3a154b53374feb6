package app.purchase.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peldavio.purchase.R;

public final class RecyclerItemBinding extends RecyclerBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    // Index 1 is the slot that the private constructor reads as recyclerView.
    viewIdMap.put(R.id.recycler_view, 1);
  }

  public RecyclerItemBinding(@NonNull androidx.databinding.e_2 component, @NonNull View root) {
    this(component, root, ViewDataBinding.e(root, 2, viewIdMap));
  }

  // The views are mapped once and then handed to the superclass constructor.
  private RecyclerItemBinding(androidx.databinding.e_2 component, View root, Object[] bindings) {
    // Slot 0 is not stored, but it must be a ConstraintLayout, whose tag is then cleared.
    super(component, root, (RecyclerView)bindings[1]
        );
    ((ConstraintLayout)bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized(this) {
        // One dirty bit stays set until a() clears it, so b() reports true after construction.
        dirtyFlags = 0x1L;
    }
    g();
  }

  @Override
  public void a() {
    synchronized(this) {
        dirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean b() {
    synchronized(this) {
        if (dirtyFlags != 0L) {
            return true;
        }
        return false;
    }
  }
}
