/*
 * Data-binding class for a size item. It maps the layout's views by id into a bindings array,
 * passes the container and the size text to BaseItemBinding, and tracks pending rebinds in
 * dirtyFlags. The constructor marks the binding dirty and requests a rebind, and executeBindings
 * then only clears the flag.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.peldavio.mall.R;

public final class ItemSizeBinding extends BaseItemBinding {

    // Binding index of each child view, keyed by view id
    public static final SparseIntArray viewIndexMap;

    static {
        // bindings[0] becomes the container, tv_size fills index 1 and iv_select index 2, all
        // within the array size of 3 given to mapBindings.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.tv_size, 1);
        viewIndexMap.put(R.id.iv_select, 2);
    }

    /**
     * Starts at -1, then the constructor sets it to 1.
     */
    public long dirtyFlags = -1;

    public ItemSizeBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 3, null, viewIndexMap));
    }

    private ItemSizeBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView,
                (ConstraintLayout) bindings[0],
                (AppCompatTextView) bindings[1]);
        this.containerLayout.setTag(null);
        // Stores this binding on the root under the data-binding tag id, so
        // DataBindingUtil.getBinding on the root returns it.
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // dirtyFlags is only read or written while holding this instance's lock, here and in executeBindings()
        // and hasPendingBindings().
        synchronized (this) {
            this.dirtyFlags = 0X1L;
        }
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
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
        // Accepts no variables, so every id reports false.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings sets the flags back to
            // 0.
            return this.dirtyFlags != 0;
        }
    }

}
