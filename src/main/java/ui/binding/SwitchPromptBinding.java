/*
 * Data binding for a prompt layout with a switch, a list and a close button. mapBindings fills an
 * eight-slot array from the root at index 0 and the seven ids in sViewsWithIds, and the private
 * constructor hands four of those entries to SwitchListBinding. There are no variables, so binding
 * work is only dirty-flag bookkeeping: the flag is set to 1 with a rebind on construction and in
 * invalidateAll, and cleared by executeBindings.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peldavio.mall.R;

public final class SwitchPromptBinding extends SwitchListBinding {
    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.tv_enter, 4);
        sViewsWithIds.put(R.id.cl_prompt, 5);
        sViewsWithIds.put(R.id.switcher, 6);
        sViewsWithIds.put(R.id.line, 7);
    }

    public SwitchPromptBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 is the root plus the seven mapped ids, indices 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private SwitchPromptBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are passed by position: index 2 (iv_close) becomes imageView, 3
        // (recycler_view) becomes recyclerView, 6 (switcher) becomes switchView and 4 (tv_enter)
        // becomes titleView. The view at index 1 (tv_title) is not kept.
        super(bindingComponent, root, (AppCompatImageView) bindings[2], (RecyclerView) bindings[3],
                (Switch) bindings[6], (AppCompatTextView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
        // Handles no variable id, so callers setting any variable get false.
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
     * All bits are set by the initializer, but the constructor's synchronized block resets the
     * value to 1 before any rebind.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;

}
