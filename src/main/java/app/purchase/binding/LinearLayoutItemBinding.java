package app.purchase.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class LinearLayoutItemBinding extends LinearLayoutBinding {
  public long dirtyFlags = -1L;

  public LinearLayoutItemBinding(@NonNull androidx.databinding.e_2 component, @NonNull View root) {
    // Only slot 0 is read, and it must be a LinearLayout. That same view gets its tag cleared
    // below.
    super(component, root, (LinearLayout)ViewDataBinding.e(root, 1, null)[0]
        );
    this.layoutRoot.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // Starts one bit dirty, so b() returns true until a() clears it.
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
