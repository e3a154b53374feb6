/*
 * Concrete data binding for a size-select row with no variables. mapBindings resolves the root and
 * the two tagged children into a three-slot array, and the private constructor hands them to
 * ItemDataBinding. dirtyFlags records whether a rebind is pending: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it, each under the instance lock.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldavio.mall.R;

public final class SizeSelectBindingImpl extends ItemDataBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to slots in the array from mapBindings: tv_size goes to slot 1 and
        // iv_select to slot 2, with slot 0 taken by the root.
        sViewsWithIds.put(R.id.tv_size, 1);
        sViewsWithIds.put(R.id.iv_select, 2);
    }

    public long dirtyFlags = -1;

    public SizeSelectBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the slot count, one more than the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // 只查找一次子视图，再分别传给父类
    private SizeSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Slot 2 becomes the image and slot 1 the text, matching the order of ItemDataBinding's
        // parameters.
        super(
                bindingComponent,
                root,
                ((ConstraintLayout) views[0]),
                ((AppCompatImageView) views[2]),
                ((AppCompatTextView) views[1])
        );
        // Clearing the layout's tag and tagging root with this binding under the library's
        // dataBinding id lets the data-binding library find this binding from the view later.
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        synchronized (this) {
            // A new binding starts dirty, so hasPendingBindings() returns true until
            // executeBindings() clears the flags.
            dirtyFlags = 1;
        }
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Marks the binding dirty and asks for a rebind; the row has no variables to bind.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id, since the row binds no variables.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
