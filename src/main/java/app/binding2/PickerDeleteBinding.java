/*
 * Data-binding class for a layout whose ids tv_delete, view_line and tv_cancel map to slots 1 to
 * 3. It declares no variables, so its binding work is just a dirty flag. The constructor maps the
 * views, registers itself on the root, marks itself dirty and requests a rebind. executeBindings
 * then clears the flag, and hasPendingBindings reports whether it is still set.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.peldavio.comment.R;

public final class PickerDeleteBinding
extends BaseViewBinding {
    /**
     * Maps layout ids to slots in the array returned by ViewDataBinding.mapBindings. Slot 0 is the root, so
     * ids start at 1 and the array length is 4.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();
    /**
     * Guarded by this: -1 during construction, 1 while a rebind is pending, 0 after
     * executeBindings.
     */
    public long dirtyFlags;

    static {
        idToIndex.put(R.id.tv_delete, 1);
        idToIndex.put(R.id.view_line, 2);
        idToIndex.put(R.id.tv_cancel, 3);
    }

    public PickerDeleteBinding(androidx.databinding.DataBindingComponent object, View view) {
        super(object, view);
        this.dirtyFlags = -1L;
        // The slot count 4 covers the root at slot 0 plus the three mapped ids.
        Object[] views = mapBindings(object, view, 4, null, idToIndex);
        AppCompatTextView cancelView = (AppCompatTextView)views[3];
        AppCompatTextView deleteView = (AppCompatTextView)views[1];
        View lineView = (View)views[2];
        ((ConstraintLayout)views[0]).setTag(null);
        // Storing the binding under the dataBinding tag id lets DataBindingUtil.getBinding find it
        // from the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Marks everything dirty so that the rebind requested next runs executeBindings once.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    /**
     * Clears pending work. This uses the same lock as hasPendingBindings() and the constructor.
     */
    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
            return;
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
        // No variables are declared, so every variable id is rejected.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            long l10 = this.dirtyFlags;
            long l11 = 0L;
            // Any nonzero value, including the -1 set during construction, counts as pending.
            boolean bl2 = l10 != l11;
            if (bl2) {
                return true;
            }
            return false;
        }
    }
}
