/*
 * Data binding for a layout with avatar, name and point ids and no variables. The constructor runs
 * one mapBindings lookup, hands slot 0 as a ConstraintLayout to SingleLayoutBindingBase, and
 * requests an initial rebind. dirtyFlags, read and written under the instance lock, records
 * whether that rebind or a later invalidateAll is still pending.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldavio.user.R;

public final class UserPointBinding extends SingleLayoutBindingBase {

    public long dirtyFlags = -1L;

    /**
     * Gives the three ids slots 1 to 3; slot 0, the view passed to the superclass, is not listed.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        viewIndexMap.put(R.id.iv_avatar, 1);
        viewIndexMap.put(R.id.tv_name, 2);
        viewIndexMap.put(R.id.tv_point, 3);
    }

    public UserPointBinding(DataBindingComponent root, View rootView) {
        // Four slots cover index 0 plus the three mapped ids; only slot 0 is passed on.
        super(root, rootView, ((ConstraintLayout) mapBindings(root, rootView, 4, null, viewIndexMap)[0]));
        rootLayout.setTag(null);
        // Tags the root so the binding can be found from the view later.
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
            // Sets the single pending flag and schedules executeBindings, which clears it.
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
        // No observed fields exist, so no change triggers a rebind.
        return false;
    }

}
