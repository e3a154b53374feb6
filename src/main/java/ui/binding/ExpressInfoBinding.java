/*
 * Data binding for an express-info layout. mapBindings collects the views into slots, and the
 * private constructor passes them to the ListPanelBinding constructor by slot. One dirty flag
 * drives the rebind cycle: the constructor and invalidateAll set it and call requestRebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero. No variables or
 * observable fields are bound.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peldavio.mall.R;

public final class ExpressInfoBinding extends ListPanelBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 holds the root, so these ids use
     * slots 1 to 8.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_express_name, 1);
        sViewsWithIds.put(R.id.tv_express_number, 2);
        sViewsWithIds.put(R.id.tv_express_state, 3);
        sViewsWithIds.put(R.id.tv_express_remark, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.tv_goods_number, 6);
        sViewsWithIds.put(R.id.tv_enter, 7);
        sViewsWithIds.put(R.id.line_1, 8);
    }

    /**
     * Starts at -1 and is set to 1 by the constructor; any nonzero value means a rebind is
     * pending.
     */
    public long mDirtyFlags = -1L;

    public ExpressInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 covers slot 0 plus the highest slot in sViewsWithIds, 8. Adding an id means
        // raising both the map entry and this size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ExpressInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass constructor, not slot order: for example,
        // tv_enter from slot 7 comes second.
        super(bindingComponent, root
                , (RecyclerView) bindings[5]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[6]
        );

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registering under the dataBinding tag lets DataBindingUtil.getBinding(root) find this
        // object later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        synchronized (this) {
            // Set under the same lock that executeBindings() and hasPendingBindings() take.
            mDirtyFlags = 0x1L;
        }
        // Schedules a later executeBindings pass instead of binding synchronously in the
        // constructor.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so this only clears the pending state.
            mDirtyFlags = 0;
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Repeated calls before the next pass just set the same bit again.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

}
