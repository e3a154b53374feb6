/*
 * Data binding for a title-and-explain layout that exposes views and accepts no variables or
 * observed fields. The static table gives slots 1 to 6 to the child ids, and mapBindings fills a
 * seven-slot array from the root. The private constructor then hands those slots to
 * ViewBindingBase before scheduling the first bind.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peldavio.mall.R;

public final class TitleExplainBinding extends ViewBindingBase {

    public static final SparseIntArray viewsWithIds;

    /**
     * Starts with every bit set. The constructor sets it to 1L before calling requestRebind(), and executeBindings() clears
     * it to 0L.
     */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_title, 1);
        viewsWithIds.put(R.id.cl_sub, 2);
        viewsWithIds.put(R.id.tv_sub_title, 3);
        viewsWithIds.put(R.id.tv_explain, 4);
        viewsWithIds.put(R.id.recycler_view, 5);
        viewsWithIds.put(R.id.iv_close, 6);
    }

    public TitleExplainBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 is the slot count: slot 0 is what the private constructor passes as the
        // ConstraintLayout root, and slots 1 to 6 follow viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewsWithIds));
    }

    private TitleExplainBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[6],
                (RecyclerView) bindings[5], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[1]);
        ConstraintLayout clSub = (ConstraintLayout) bindings[2];
        layoutRoot.setTag(null);
        // Tagging root under the dataBinding id lets the data-binding library recover this
        // instance from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        // Writes here and the read in hasPendingBindings() share the same lock, so hasPendingBindings() never sees a torn or stale
        // long.
        synchronized (this) {
            dirtyFlags = 0L;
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
        // Returning false for every variableId tells callers that this layout has no variable to
        // set.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1L and the 1L set by invalidateAll,
            // reports pending work until executeBindings resets it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
