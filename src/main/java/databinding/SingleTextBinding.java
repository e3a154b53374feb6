/*
 * Data binding for a layout with a single text view and no variables: mapBindings fills one slot,
 * that view goes to TextBindingBase, and one rebind is requested. dirtyFlags, held under the
 * instance lock, is set by the constructor and invalidateAll, cleared by executeBindings, and read
 * by hasPendingBindings.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class SingleTextBinding extends TextBindingBase {

    public long dirtyFlags = -1L;

    public SingleTextBinding(DataBindingComponent root, View rootView) {
        // There is one slot, no includes and no id map, so slot 0 is the only view looked up and
        // is cast to AppCompatTextView.
        super(root, rootView, (AppCompatTextView) mapBindings(root, rootView, 1, null, null)[0]);
        // Clears the tag the lookup used on the text view.
        textView.setTag(null);
        // Stores this binding on the root view under the data-binding tag, so it can be found from
        // the view later.
        rootView.setTag(R.id.dataBinding, this);
        // Set before requestRebind() so hasPendingBindings() reports pending until executeBindings() clears it.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    // Pending while any dirty flag is set.
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    // No variables are bound, so only the dirty flags are cleared.
    @Override
    protected final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty again; requestRebind then schedules executeBindings, which
            // resets the flag to 0.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is rejected.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so nothing triggers a rebind from here.
        return false;
    }

}
