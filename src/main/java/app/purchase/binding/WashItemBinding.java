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
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    viewIdMap.put(R.id.img_wash, 1);
    // These entries fill slots 1 and 2, which become imageView and textView in that order.
    viewIdMap.put(R.id.tv_wash, 2);
  }

  public WashItemBinding(@NonNull androidx.databinding.e_2 component, @NonNull View root) {
    this(component, root, ViewDataBinding.e(root, 3, viewIdMap));
  }

  // The views are mapped once and then handed to the superclass constructor.
  private WashItemBinding(androidx.databinding.e_2 component, View root, Object[] bindings) {
    // Slot 0 is not stored, but it must be a LinearLayout for its tag reset to succeed.
    super(component, root, (AppCompatImageView)bindings[1], (AppCompatTextView)bindings[2]
        );
    ((LinearLayout)bindings[0]).setTag(null);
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
