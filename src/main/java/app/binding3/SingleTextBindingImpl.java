package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;
import androidx.databinding.library.R;

public final class SingleTextBindingImpl extends SingleTextDataBinding {
    public long dirtyFlags = -1;

    public SingleTextBindingImpl(@Nullable final e_2 component, @NonNull final View root) {
        // The title is element 0 of the array obtained from root. It must be an AppCompatTextView,
        // or this cast throws.
        super(component, root, (AppCompatTextView) ViewDataBinding.e(root, 1, null)[0]);
        title.setTag(null);
        // Tagging root with this binding lets the root view be mapped back to this instance.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Starts as -1 and is narrowed to the single bit under the lock before g runs.
            dirtyFlags = 0x1L;
        }
        g();
    }

    @Override
    public final void a() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean b() {
        // True while any flag bit is set. The read holds the same lock as the writes.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
