package app.purchase.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class TextViewItemBinding extends TextViewBinding {
  public long dirtyFlags = -1L;

  public TextViewItemBinding(@NonNull androidx.databinding.e_2 component, @NonNull View root) {
    // No id map is passed. Only slot 0 is read, and it must be an AppCompatTextView or the cast
    // throws.
    super(component, root, (AppCompatTextView)ViewDataBinding.e(root, 1, null)[0]
        );
    this.textView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Marks one dirty bit before g(), so b() reports true until a() clears it.
    synchronized(this) {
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
