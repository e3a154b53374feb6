/*
 * Data-binding class for a dialog layout that declares no variables. The public constructor maps
 * views by id into an eight-slot array and passes the typed ones to DialogBindingBase. dirtyFlags,
 * accessed under a lock on this, only records whether a rebind is pending, and executeBindings
 * merely clears it.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peldavio.user.R;

public final class CodeDialogBinding extends DialogBindingBase {
    /**
     * Values are slots in the array mapBindings fills. Slot 0 is the root, and cl_top in slot 3 is
     * mapped but never passed on.
     */
    public static final SparseIntArray idIndexMap;
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idIndexMap = sparseIntArray;
        sparseIntArray.put(R.id.iv_close, 1);
        sparseIntArray.put(R.id.tv_title, 2);
        sparseIntArray.put(R.id.cl_top, 3);
        sparseIntArray.put(R.id.tv_coding, 4);
        sparseIntArray.put(R.id.tv_copy, 5);
        sparseIntArray.put(R.id.recycler_view, 6);
        sparseIntArray.put(R.id.no_data_view, 7);
    }

    public CodeDialogBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, null, idIndexMap));
    }

    private CodeDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots feed the parameters as 1 close icon, 7 no_data_view typed as a text view, 6 list,
        // 4 coding, 5 copy and 2 title.
        super(bindingComponent, view, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[7],
                (RecyclerView) bindings[6], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding under the library's dataBinding tag so it can be looked up from the
        // root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Replaces the initial -1 with 1, so hasPendingBindings() reports true until executeBindings() clears the flags.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // No variables means no view writes, so clearing the flag is the whole rebind.
            this.dirtyFlags = 0;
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
        // No variable ids exist, so every call reports false.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

}
