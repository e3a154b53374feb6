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
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    // These entries fill slots 1 and 2 for the private constructor: tv_size becomes textView, and
    // iv_select is read as the image.
    viewIdMap.put(R.id.tv_size, 1);
    viewIdMap.put(R.id.iv_select, 2);
  }

  public ItemSizeBinding(@NonNull androidx.databinding.e_2 component, @NonNull View root) {
    this(component, root, ViewDataBinding.e(root, 3, viewIdMap));
  }

  // The views are mapped once and then handed to the superclass constructor.
  private ItemSizeBinding(androidx.databinding.e_2 component, View root, Object[] bindings) {
    super(component, root, (ConstraintLayout)bindings[0], (AppCompatTextView)bindings[1]
        );
    // The cast still requires iv_select to be an AppCompatImageView, even though the reference is
    // not kept on the binding.
    AppCompatImageView selectView = (AppCompatImageView) bindings[2];
    this.layoutRoot.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized(this) {
        // One dirty bit stays set until a() runs, so b() returns true right after construction.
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
