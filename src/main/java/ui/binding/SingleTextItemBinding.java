/*
 * Data binding for a layout made of a single AppCompatTextView, which mapBindings returns at index
 * 0 and which is also the root. With no variables or observed fields, its cycle is: the
 * constructor sets one dirty bit and requests a rebind, executeBindings clears the bits, and
 * hasPendingBindings reports whether any remain.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class SingleTextItemBinding extends SingleTextBinding {

    public SingleTextItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 1 with no id map collects only the root. It is cast to AppCompatTextView, so
        // a root of any other type fails here.
        super(bindingComponent, root, (AppCompatTextView) mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    // nothing to bind, only clears the dirty flags
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Starts all ones, but the constructor's synchronized block resets it to 1 before the first
     * rebind.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;

}
