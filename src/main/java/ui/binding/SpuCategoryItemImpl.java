/*
 * Binds a card layout with a LinearLayout root, an image (iv_img) and a title
 * (tv_spu_category_title) into the iconView and labelView fields of ImageTextCardBinding. The
 * public constructor maps three slots using sViewsWithIds and the private one casts them; the
 * binding then marks itself dirty and requests a rebind, and executeBindings only clears
 * dirtyFlags.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldavio.mall.R;

@SuppressWarnings("unused")
public final class SpuCategoryItemImpl extends ImageTextCardBinding {
    public long dirtyFlags = -1L;
    public SpuCategoryItemImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    // Receives the views mapped once by the public constructor.
    private SpuCategoryItemImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot 1 is iv_img and slot 2 tv_spu_category_title, per sViewsWithIds; slot 0 is the
        // LinearLayout root.
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            // Written under the lock on this, the same lock hasPendingBindings() and executeBindings() take, so reads and clears
            // see one value.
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
            // Sets the one flag bit under the lock before scheduling, so hasPendingBindings
            // reports true until the scheduled pass runs executeBindings and clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Always false: this binding declares no variables.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here must match the array indexes cast in the private constructor.
        sViewsWithIds.put(R.id.iv_img, 1);
        sViewsWithIds.put(R.id.tv_spu_category_title, 2);
    }
}
