/*
 * Binds a layout with a ConstraintLayout root and four child views (tv_title, tv_content,
 * view_line, tv_enter) under BaseBinding. mapBindings fills five slots, but only slot 0, the root,
 * is used here; the binding then marks itself dirty and requests a rebind, and executeBindings
 * clears the flag without updating any view.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldavio.mall.R;

@SuppressWarnings("unused")
public final class TextEnterItemImpl extends BaseBinding {
    public long dirtyFlags = -1L;
    public TextEnterItemImpl(final DataBindingComponent bindingComponent, final View root) {
        // Five slots: 0 for the root plus the four ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    // Receives the views mapped once by the public constructor.
    private TextEnterItemImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // BaseBinding takes only the component and the root, so no child view is handed to
        // it here.
        super(bindingComponent, root);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // Schedules a pass that runs executeBindings; until it runs, hasPendingBindings returns
        // true because dirtyFlags is 1.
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
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Indexes 1 to 4 fix where each child lands in the mapped array; the array is dropped when
        // the constructor ends, so no field of this class keeps these views.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.view_line, 3);
        sViewsWithIds.put(R.id.tv_enter, 4);
    }
}
