/*
 * Binds a layout whose only mapped view is its LinearLayout root: mapBindings is asked for one
 * slot with no id map, and slot 0 becomes the container field. The same dirty-flag cycle as the
 * other bindings follows, with executeBindings only clearing the flag.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unused")
public final class SingleLinearImpl extends SingleLinearBinding {
    public long dirtyFlags = -1L;
    public SingleLinearImpl(final DataBindingComponent bindingComponent, final View root) {
        super(bindingComponent, root, (LinearLayout) mapBindings(bindingComponent, root, 1, null, null)[0]);
        // Clears the view tag on the container before the binding stores itself on the root under
        // the dataBinding key.
        this.container.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        // Reports true while any bit of dirtyFlags is set; executeBindings() clears them all.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so every id is refused.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
