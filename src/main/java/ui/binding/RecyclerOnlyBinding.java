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

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    // There is one mapped slot. The 2 below must stay one past it, because index 0 is also read.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler_view, 1);
  }

  public RecyclerOnlyBinding(@Nullable androidx.databinding.e_2 bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.e(root, 2, sViewsWithIds));
  }

  private RecyclerOnlyBinding(androidx.databinding.e_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        (RecyclerView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Uses a keyed tag, separate from the plain tag cleared above. Index 0 must hold a
    // ConstraintLayout.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Set under the lock that a() and b() also take.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    g();
  }

  @Override
  public void a() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean b() {
    // True from construction until a() zeroes the flags.
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }
}
