/*
 * Binds a layout made of a ConstraintLayout root and one RecyclerView (item_rv_list). The public
 * constructor maps two slots, the private one hands both views to BaseRecyclerBinding, and the
 * dirty-flag methods keep a one-bit pending state that executeBindings clears without touching any
 * view.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peldavio.mall.R;

@SuppressWarnings("unused")
public final class ItemListBinding extends BaseRecyclerBinding {
    /**
     * The constructor overwrites the -1 initializer with 1, so a new binding reports pending
     * bindings until its first executeBindings.
     */
    public long dirtyFlags = -1L;
    public ItemListBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    // Receives the views mapped once by the public constructor.
    private ItemListBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (RecyclerView) bindings[1]);
        // Clears the view tag on topLayout; the binding itself is then stored on the root under
        // the dataBinding key on the next line.
        this.topLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            // Set under the same lock that hasPendingBindings() and executeBindings() take, so all three see one value.
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
        // Returns false for every id, since this layout declares no variables.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_rv_list, 1);
    }
}
