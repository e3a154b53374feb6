/*
 * Data-binding implementation for a layout whose root is a single text view. The constructor finds
 * that view through mapBindings, passes it to SingleTextDataBinding and requests one rebind. With
 * no variables and no observed fields, a binding pass only clears dirtyFlags, which invalidateAll
 * sets again and hasPendingBindings reads.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public final class SingleTextBindingImpl extends SingleTextDataBinding {
    public long dirtyFlags = -1;

    public SingleTextBindingImpl(@Nullable final DataBindingComponent component, @NonNull final View root) {
        // With a one-slot array and no id map, slot 0 holds the root, and the cast requires that
        // root to be an AppCompatTextView.
        super(component, root, (AppCompatTextView) mapBindings(component, root, 1, null, null)[0]);
        title.setTag(null);
        // Lets the library find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // A flag of 1 makes the next binding pass run once; executeBindings then resets it to
            // 0.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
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
        // No variables exist, so every id is reported as not handled.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
