package ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unused")
public final class SingleLinearImpl extends SingleLinearBinding {
    public long dirtyFlags = -1L;
    public SingleLinearImpl(final DataBindingComponent bindingComponent, final View root) {
        // Only index 0 is read. A root that is not a LinearLayout throws ClassCastException here.
        super(bindingComponent, root, (LinearLayout) ViewDataBinding.e(root, 1, null)[0]);
        this.container.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        g();
    }
    @Override
    public final boolean b() {
        // Reports true while any bit of dirtyFlags is set; a() clears them all.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void a() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

}
