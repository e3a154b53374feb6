/*
 * Binds the city picker layout: the public constructor maps the layout's views into an eight-slot
 * array using sViewsWithIds, and the private one casts five of them into the
 * CityPickerDialogBinding fields, then marks the binding dirty and requests a rebind.
 * hasPendingBindings, executeBindings and invalidateAll share dirtyFlags under the lock on this;
 * executeBindings only clears the flags, since no variables or observed fields exist.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.peldavio.mall.R;

@SuppressWarnings("unused")
public final class CityPickerDialogImpl extends CityPickerDialogBinding {
    public long dirtyFlags = -1L;
    public CityPickerDialogImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    // Receives the views mapped once by the public constructor.
    private CityPickerDialogImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slots follow sViewsWithIds: 2 is iv_close, 6 tv_area, 5 tv_city, 4 tv_province and 7
        // viewPager; slot 0 is the root, and slots 1 and 3 (tv_title, ll_title) are mapped but
        // kept in no field.
        super(bindingComponent, root, (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4], (ViewPager2) bindings[7]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding under the dataBinding key lets data binding find the
        // binding again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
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
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.ll_title, 3);
        sViewsWithIds.put(R.id.tv_province, 4);
        sViewsWithIds.put(R.id.tv_city, 5);
        sViewsWithIds.put(R.id.tv_area, 6);
        sViewsWithIds.put(R.id.viewPager, 7);
    }
}
